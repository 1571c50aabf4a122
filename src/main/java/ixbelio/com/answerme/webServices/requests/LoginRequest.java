package ixbelio.com.answerme.webServices.requests;

/**
 * Sent both to log in and to have the verification code mailed again.
 */
public class LoginRequest {
    /**
     * Gson names the JSON keys after these fields, so renaming one changes the request.
     */
    public String email;
    public String password;

    public LoginRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
