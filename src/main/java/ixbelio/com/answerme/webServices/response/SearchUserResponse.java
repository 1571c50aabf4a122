/*
 * Pairs the inherited status with a users list of Followers entries.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Followers;

public class SearchUserResponse extends StatusResponse {
    public List<Followers> users;
}
