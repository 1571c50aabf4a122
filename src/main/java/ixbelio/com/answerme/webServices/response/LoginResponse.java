/*
 * Pairs the inherited status with a single User object.
 */
package ixbelio.com.answerme.webServices.response;

import ixbelio.com.answerme.models.User;

public class LoginResponse extends StatusResponse {
    public User user;
}
