/*
 * Holds a name, a ghost name and an email with an API token, all public and assigned by the
 * constructor.
 */
package ixbelio.com.answerme.webServices.requests;

public class UpdateProfileRequest {
    public String apiToken;
    public String name,ghostName,email;

    public UpdateProfileRequest(String token, String name, String ghostName, String email) {
        this.apiToken = token;
        this.name = name;
        this.ghostName = ghostName;
        this.email = email;
    }
}
