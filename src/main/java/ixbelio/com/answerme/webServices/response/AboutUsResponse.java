/*
 * Holds the inherited status plus one message string, settable only through its single
 * constructor.
 */
package ixbelio.com.answerme.webServices.response;

public class AboutUsResponse extends StatusResponse {
    public String message;

    public AboutUsResponse(String message) {
        this.message = message;
    }
}
