/*
 * Wraps an API token in a private field that is declared after the constructor, which Java allows.
 */
package ixbelio.com.answerme.webServices.requests;

public class NumNotificationRequest {
    public NumNotificationRequest(String apiToken){
        this.apiToken=apiToken;
    }

    private String apiToken;

}
