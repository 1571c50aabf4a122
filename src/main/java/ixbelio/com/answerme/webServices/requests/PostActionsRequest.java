/*
 * Holds an action on a post id with an API token and an isGhost value; only the five-argument
 * constructor sets comment.
 */
package ixbelio.com.answerme.webServices.requests;

public class PostActionsRequest {
    private String apiToken;
    private int  postID;
    private Integer isGhost;
    private String comment,action;

    /**
     * Leaves comment null; the int isGhost is boxed into the Integer field, so here it is never
     * null.
     */
    public PostActionsRequest(String apiToken, int postID, String action,int isGhost) {
        this.apiToken = apiToken;
        this.postID = postID;
        this.action = action;
        this.isGhost = isGhost;
    }
    /**
     * Also sets comment; isGhost comes before comment and action here, but after action in the
     * other constructor.
     */
    public PostActionsRequest(String apiToken, int postID,int isGhost, String comment, String action) {
        this.apiToken = apiToken;
        this.postID = postID;
        this.isGhost = isGhost;
        this.comment = comment;
        this.action = action;
    }
}
