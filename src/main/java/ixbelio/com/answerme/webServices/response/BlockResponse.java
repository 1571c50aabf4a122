/*
 * Pairs the inherited status with a blocked list of Followers entries, null until assigned.
 */
package ixbelio.com.answerme.webServices.response;

import java.util.List;

import ixbelio.com.answerme.models.Followers;

public class BlockResponse extends StatusResponse {
    public List<Followers> blocked;
}
