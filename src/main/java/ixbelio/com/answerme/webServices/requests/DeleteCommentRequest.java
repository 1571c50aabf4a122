/*
 * Names one comment id together with an API token, in private fields fixed at construction.
 */
package ixbelio.com.answerme.webServices.requests;

public class DeleteCommentRequest {
    private String apiToken;
    private int commentID;

    public DeleteCommentRequest(String apiToken, int commentID) {
        this.apiToken = apiToken;
        this.commentID = commentID;
    }
}
