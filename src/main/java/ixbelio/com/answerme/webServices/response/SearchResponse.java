/*
 * Holds status plus two separate lists, Categories as sections and Post entries, both null until
 * assigned.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Categories;
import ixbelio.com.answerme.models.Post;

public class SearchResponse extends StatusResponse {
    public List<Categories> sections;
    public List<Post> posts;
}
