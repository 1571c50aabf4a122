/*
 * Pairs a keyword and a page with an API token; the constructor takes page before keyword, the
 * reverse of the field order.
 */
package ixbelio.com.answerme.webServices.requests;

public class SearchUserRequest {
    public String apiToken,keyword;
    public int page;

    public SearchUserRequest(String apiToken, int page, String keyword){
        this.apiToken = apiToken;
        this.keyword = keyword;
        this.page = page;
    }
}
