/*
 * Pairs the inherited status with a following list of Followers entries.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Followers;

public class FollowingResponse extends StatusResponse {
    public List<Followers> following;
}
