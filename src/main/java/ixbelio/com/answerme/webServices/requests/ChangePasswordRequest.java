/*
 * Pairs a temporary token with a new password; it carries tmpToken rather than the apiToken most
 * of these classes hold.
 */
package ixbelio.com.answerme.webServices.requests;

public class ChangePasswordRequest {
    public String tmpToken;
    public String newPassword;

    public ChangePasswordRequest(String tmpToken, String newPassword) {
        this.tmpToken = tmpToken;
        this.newPassword = newPassword;
    }
}
