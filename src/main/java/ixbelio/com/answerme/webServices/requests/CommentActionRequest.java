/*
 * Carries an API token, a comment id, an action string and an int isGhost in private fields that
 * only the constructor sets.
 */
package ixbelio.com.answerme.webServices.requests;

public class CommentActionRequest {
    private String apiToken;
    private int commentID;
    private String action;
    private int isGhost;

    /**
     * isGhost comes last here, after action, while PostActionsRequest places it differently in
     * each of its two constructors.
     */
    public CommentActionRequest(String apiToken, int commentID, String action,int isGhost) {
        this.apiToken = apiToken;
        this.commentID = commentID;
        this.action = action;
        this.isGhost = isGhost;
    }

}
