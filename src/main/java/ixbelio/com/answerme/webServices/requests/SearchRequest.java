/*
 * Holds a keyword, a type, a boxed page and an API token, plus a language that only the
 * five-argument constructor sets.
 */
package ixbelio.com.answerme.webServices.requests;

public class SearchRequest {
    public String apiToken, keyword;
    public String type;
    public Integer page;
    public String lang;

    public SearchRequest(String apiToken, String keyword, String type, Integer page,String lang) {
        this.apiToken = apiToken;
        this.keyword = keyword;
        this.type = type;
        this.page = page;
        this.lang = lang;
    }

    /**
     * Leaves lang null; page is an Integer, so either constructor accepts null for it.
     */
    public SearchRequest(String apiToken, String keyword, String type, Integer page) {
        this.apiToken = apiToken;
        this.keyword = keyword;
        this.type = type;
        this.page = page;
    }
}
