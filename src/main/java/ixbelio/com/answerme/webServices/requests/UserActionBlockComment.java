/*
 * Names an action together with a user, a post and a comment, plus an API token; userID is a
 * String while the two other ids are ints.
 */
package ixbelio.com.answerme.webServices.requests;

public class UserActionBlockComment {
    private String apiToken;
    private String userID;
    private int postID;
    private int commentID;
    private String action;

    /**
     * Order is token, userID, postID, commentID, then action; the two int ids can be swapped
     * without a compile error.
     */
    public UserActionBlockComment(String apiToken, String userID,int postID, int commentID,String action) {
        this.apiToken = apiToken;
        this.userID = userID;
        this.postID = postID;
        this.commentID = commentID;
        this.action = action;
    }
}
