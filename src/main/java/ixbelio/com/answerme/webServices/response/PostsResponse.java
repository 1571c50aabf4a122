/*
 * Pairs the inherited status with a Post list that starts empty rather than null.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.models.Post;

public class PostsResponse extends StatusResponse {
    public List<Post> posts = new ArrayList<>();
}
