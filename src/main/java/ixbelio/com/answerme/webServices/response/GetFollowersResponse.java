/*
 * Holds status plus a followers list, the same shape as FollowersResponse.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Followers;

public class GetFollowersResponse extends StatusResponse {
    public List<Followers> followers;
}
