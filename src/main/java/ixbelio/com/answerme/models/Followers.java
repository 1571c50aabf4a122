/*
 * Mutable holder for a person in a follow list: name, a button label string, follow state, id and
 * photo. Setters and three constructors fill it piecemeal, and getPhotoPost turns the photo into a
 * loadable address.
 */
package ixbelio.com.answerme.models;

import android.text.TextUtils;

public class Followers {
    public String name, mbtn;
    public boolean isFollowing;

    public String userID, photo;


    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setMbtn(String mbtn) {
        this.mbtn = mbtn;
    }

    public Followers(String name, String mbtn) {
        this.name = name;
        this.mbtn = mbtn;
    }

    public Followers(String name) {
        this.name = name;

    }

    public Followers() {

    }

    /**
     * Empty gives "", a value containing "http" is kept as is, otherwise the media host prefix is
     * added.
     */
    public String getPhotoPost() {
        if (TextUtils.isEmpty(photo)) {
            return "";
        } else if (photo.contains("http")) {
            return photo;
        } else
            return "https://media.example/" + photo;

    }


}
