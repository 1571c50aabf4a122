/*
 * Base for every other class here, holding only the public integer status field they all inherit.
 */
package ixbelio.com.answerme.webServices.response;

public class StatusResponse {
    public int status;

}
