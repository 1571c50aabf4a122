/*
 * Pairs the inherited status with a followers list of Followers entries.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Followers;

public class FollowersResponse extends StatusResponse {
    public List<Followers> followers;
}
