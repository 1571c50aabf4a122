/*
 * Adds one integer commentID to the inherited status field.
 */
package ixbelio.com.answerme.webServices.response;

public class PostActionsResponse extends StatusResponse {
    public int commentID;
}
