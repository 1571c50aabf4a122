/*
 * Carries only a private language code, with no API token.
 */
package ixbelio.com.answerme.webServices.requests;

public class TermsRequests {
    private String  lang;
    public TermsRequests(String lang) {
        this.lang = lang;
    }
}
