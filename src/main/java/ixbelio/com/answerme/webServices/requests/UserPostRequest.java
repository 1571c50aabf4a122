/*
 * Holds a user id, a page, an isGhost value and a language with an API token; the int page is
 * boxed, so after construction page is never null, while isGhost may be.
 */
package ixbelio.com.answerme.webServices.requests;

public class UserPostRequest {
    public String apiToken, userID;
    public Integer page;
    public Integer isGhost;
    public String lang;

    public UserPostRequest(String apiToken, String userId, int page, Integer isGhost, String lang) {
        this.apiToken = apiToken;
        this.userID = userId;
        this.page = page;
        this.isGhost = isGhost;
        this.lang = lang;
    }
}
