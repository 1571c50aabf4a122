/*
 * Has no explicit constructor, so apiToken and phone stay null until their setters or direct
 * writes to the public fields fill them.
 */
package ixbelio.com.answerme.webServices.requests;

public class UpdatePhoneRequest {
    public String apiToken;
    public String phone;

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
