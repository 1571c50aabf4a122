/*
 * Collects a name, a ghost name, an email, a password and an int ghostImageId, all public, with no
 * API token.
 */
package ixbelio.com.answerme.webServices.requests;

public class RegistrationRequest {
    public String name, ghostName,email,password;
    public int ghostImageId;

    public RegistrationRequest(String name, String ghostName, String email, String password, int ghostImageId) {
        this.name = name;
        this.ghostName = ghostName;
        this.email = email;
        this.password = password;
        this.ghostImageId = ghostImageId;
    }
}
