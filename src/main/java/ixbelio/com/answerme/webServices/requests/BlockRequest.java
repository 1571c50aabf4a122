/*
 * Pairs an API token with a page number, both public and set by the constructor.
 */
package ixbelio.com.answerme.webServices.requests;

public class BlockRequest {
    public String apiToken;
    public int page;

    public BlockRequest(String apiToken, int page) {
        this.apiToken = apiToken;
        this.page = page;
    }
}
