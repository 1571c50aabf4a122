/*
 * Bundles a post's title, content, category id and int isGhost with an API token, all as public
 * fields filled by one constructor.
 */
package ixbelio.com.answerme.webServices.requests;

public class AddPostRequest {
    public String title;
    public String content;
    public String apiToken;
    public int categoryID,isGhost;

    /**
     * Parameters run token, isGhost, categoryID, then title and content, which is not the field
     * order; swapping the two ints still compiles.
     */
    public AddPostRequest(String token, int isGhost, int categoryID, String title, String content) {
        this.apiToken = token;
        this.title = title;
        this.content = content;
        this.isGhost = isGhost;
        this.categoryID = categoryID;
    }
}
