/*
 * Carries only an email address in a public field, with no API token.
 */
package ixbelio.com.answerme.webServices.requests;

public class ForgetPasswordRequest {

    public String email;

    public ForgetPasswordRequest(String email) {
        this.email = email;
    }
}
