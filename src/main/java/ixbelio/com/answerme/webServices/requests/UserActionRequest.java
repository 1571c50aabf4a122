/*
 * Pairs an action string with a String userID and an API token, all private and set only by the
 * constructor.
 */
package ixbelio.com.answerme.webServices.requests;

public class UserActionRequest {
    private String apiToken;
    private String userID;
    private String action;

    public UserActionRequest(String apiToken,String userID,String action){
        this.apiToken =apiToken;
        this.userID = userID;
        this.action = action;
    }
}
