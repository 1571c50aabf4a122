/*
 * Pairs the inherited status with a Comment list that starts empty rather than null, so it can be
 * iterated before filling.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.ArrayList;
import java.util.List;

import ixbelio.com.answerme.models.Comment;

public class CommentResponse extends StatusResponse {
    public List<Comment> comments = new ArrayList<>();
}
