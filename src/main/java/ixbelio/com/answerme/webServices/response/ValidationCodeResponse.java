/*
 * Adds tmpToken and apiToken strings, an integer userId and a ghostimageUrl string to status.
 */
package ixbelio.com.answerme.webServices.response;

public class ValidationCodeResponse extends StatusResponse {
    public String tmpToken,apiToken;
    public int userId;
    public String ghostimageUrl;
}
