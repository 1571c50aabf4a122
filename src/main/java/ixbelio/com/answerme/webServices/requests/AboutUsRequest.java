/*
 * Holds an API token and a language code, both public and set once by the constructor.
 */
package ixbelio.com.answerme.webServices.requests;

public class AboutUsRequest {
    public String apiToken;
    public String lang;

    public AboutUsRequest(String apiToken, String lang) {
        this.apiToken = apiToken;
        this.lang = lang;
    }
}
