/*
 * Adds a list of phone strings and one email string to the inherited status.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

public class ContactUsResponse extends StatusResponse {
    public List<String> phones;
    public String email;
}
