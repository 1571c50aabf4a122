/*
 * Adds one integer postID to the inherited status field.
 */
package ixbelio.com.answerme.webServices.response;

public class AddPostResponse extends StatusResponse {
    public int postID;
}
