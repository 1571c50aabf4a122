/*
 * Holds an API token and a language code in private fields with no getters, so outside the class
 * only reflection can read them.
 */
package ixbelio.com.answerme.webServices.requests;

public class CategoriesRequest {
    private String apiToken;
    private String lang;

    public CategoriesRequest(String apiToken, String lang) {
        this.apiToken = apiToken;
        this.lang = lang;
    }
}
