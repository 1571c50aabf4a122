/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package ixbelio.com.answerme.webServices.requests;

public class GetFollowersRequest {
}
