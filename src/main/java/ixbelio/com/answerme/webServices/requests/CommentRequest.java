/*
 * Pairs a post id and a page number with an API token, in private fields fixed at construction.
 */
package ixbelio.com.answerme.webServices.requests;

public class CommentRequest {
    private String apiToken;
    private int postID;
    private int page;

    public CommentRequest(String apiToken, int postID,int page) {
        this.apiToken = apiToken;
        this.postID = postID;
        this.page = page;
    }
}
