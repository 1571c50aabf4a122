/*
 * Adds one integer count to the inherited status field.
 */
package ixbelio.com.answerme.webServices.response;

public class NumNotificationResponse extends StatusResponse {
    public int count;
}
