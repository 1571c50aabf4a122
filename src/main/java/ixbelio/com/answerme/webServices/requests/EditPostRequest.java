/*
 * Holds a post id, a title and content with an API token, all public and set by the constructor;
 * postID is an Integer and so may be null.
 */
package ixbelio.com.answerme.webServices.requests;

public class EditPostRequest {
    public String apiToken;
    public Integer postID;
    public String title,content;

    public EditPostRequest(String apiToken, Integer postID, String title, String content) {
        this.apiToken = apiToken;
        this.postID = postID;
        this.title = title;
        this.content = content;
    }
}
