/*
 * Combines a boxed post id, an action string and an API token, all private and fixed at
 * construction.
 */
package ixbelio.com.answerme.webServices.requests;

public class HidePostRequest {
    private String apiToken;
    private Integer postID;
    private String action;

    public HidePostRequest(String apiToken, Integer postID,String action) {
        this.apiToken = apiToken;
        this.postID = postID;
        this.action = action;
    }
}
