/*
 * Holds a profile's post, follower and following counts as strings, for display.
 */
package ixbelio.com.answerme.models;

public class ProfileModel {
    public String numPost;
    public String numFollowers;
    public String numFollowing;

    public ProfileModel() {
    }

    /**
     * Arguments come as followers, following, posts, which differs from the field order.
     */
    public ProfileModel(String numFollowers, String numFollowing, String numPost) {
        this.numPost = numPost;
        this.numFollowers = numFollowers;
        this.numFollowing = numFollowing;
    }
}
