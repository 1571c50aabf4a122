/*
 * Adds one terms string to the inherited status field.
 */
package ixbelio.com.answerme.webServices.response;

public class TermsResponse extends StatusResponse {
    public String terms;
}
