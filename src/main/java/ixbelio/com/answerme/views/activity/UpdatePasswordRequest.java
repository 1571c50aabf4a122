package ixbelio.com.answerme.views.activity;

/**
 * Changes the password of a signed-in user, who must give the old one too.
 */
public class UpdatePasswordRequest {
    public String apiToken;
    public String newPassword;
    public String oldPassword;

    /**
     * Argument order is token, new, old. Swapping the two passwords still compiles.
     */
    public UpdatePasswordRequest(String apiToken, String newPassword, String oldPassword) {
        this.apiToken = apiToken;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
