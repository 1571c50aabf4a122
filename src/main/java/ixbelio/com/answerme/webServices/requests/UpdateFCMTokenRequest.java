/*
 * Pairs an API token with an fcmToken string, both private and set once by the constructor.
 */
package ixbelio.com.answerme.webServices.requests;

public class UpdateFCMTokenRequest {
    private String apiToken,fcmToken;

    public UpdateFCMTokenRequest(String apiToken, String fcmToken) {
        this.apiToken = apiToken;
        this.fcmToken = fcmToken;
    }
}
