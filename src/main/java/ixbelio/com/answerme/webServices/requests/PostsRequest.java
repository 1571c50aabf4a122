/*
 * Holds an API token, a language and a page, plus a filter that the three-argument constructor
 * leaves null.
 */
package ixbelio.com.answerme.webServices.requests;

public class PostsRequest {
    private String apiToken, lang, filter;
    private int page;

    public PostsRequest(String apiToken, String lang, int page) {
        this.apiToken = apiToken;
        this.lang = lang;
        this.page = page;
    }

    /**
     * filter sits between the token and lang; all three are Strings, so mixing up their order
     * compiles without error.
     */
    public PostsRequest(String apiToken, String filter, String lang, int page) {
        this.apiToken = apiToken;
        this.filter = filter;
        this.lang = lang;
        this.page = page;
    }
}
