/*
 * Holds status plus three integer counts; the only constructor takes them in the order following,
 * followers, then posts.
 */
package ixbelio.com.answerme.webServices.response;

public class GetProfileResponse extends StatusResponse {
    public GetProfileResponse(int noFollowing, int noFollowers, int noPosts) {
        this.noFollowing = noFollowing;
        this.noFollowers = noFollowers;
        this.noPosts = noPosts;
    }

    public int noFollowing;
    public int noFollowers;
    public int noPosts;
}
