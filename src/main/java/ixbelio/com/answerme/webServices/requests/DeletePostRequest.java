/*
 * Holds an API token and a boxed Integer postID, which, unlike an int, can be null.
 */
package ixbelio.com.answerme.webServices.requests;

public class DeletePostRequest {
    private String apiToken;
    private Integer postID;

    public DeletePostRequest(String apiToken, Integer postID) {
        this.apiToken = apiToken;
        this.postID = postID;
    }
}
