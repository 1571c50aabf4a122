/*
 * Pairs status with a Post list that, unlike PostsResponse, starts null.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Post;

public class UserPostResponse extends StatusResponse {
    public List<Post> posts;
}
