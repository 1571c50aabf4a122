/*
 * Wraps only an API token in a private field set by the constructor.
 */
package ixbelio.com.answerme.webServices.requests;

public class ContactUsRequest {
    private String apiToken;
    public ContactUsRequest(String apiToken) {
        this.apiToken = apiToken;
    }

}
