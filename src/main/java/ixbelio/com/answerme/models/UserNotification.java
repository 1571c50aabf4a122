/*
 * Holds the user behind a notification and resolves their photo. Empty gives "", a value
 * containing "http" is kept, and otherwise the media host is prefixed.
 */
package ixbelio.com.answerme.models;

import android.text.TextUtils;

public class UserNotification {
    public int userID;
    public String username;
    public String photo;

    public String getUserPhoto() {
        if (TextUtils.isEmpty(photo)) {
            return "";
        } else if (photo.contains("http")) {
            return photo;
        } else

            return "https://media.example/" + photo;

    }
}
