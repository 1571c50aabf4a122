/*
 * Pairs an API token with a free-text message, both private and set once by the constructor.
 */
package ixbelio.com.answerme.webServices.requests;

public class ComplainRequest {
    private String apiToken;
    private String message;

    public ComplainRequest(String apiToken, String message) {
        this.apiToken = apiToken;
        this.message = message;
    }
}
