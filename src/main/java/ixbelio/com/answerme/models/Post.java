/*
 * Serializable post record holding author, content, image, category, counters, and the viewer's
 * like and follow state. formateTime builds a relative age label from the Unix-seconds timestamp,
 * in English or Arabic according to the viewer's language, and caches it in date. getImagePost and
 * getPhotoPost turn the post image and the author photo into full addresses. Both use the same
 * rule: empty, absolute or relative.
 */
package ixbelio.com.answerme.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Post implements Serializable {
    public int  isOwner;
    public int isShared;
    public int userID;
    public String postImage;
    public String id;
    public int postID;
    public String title;
    public String content;
    public long time;
    public String username;
    public String photo;
    public int noLikes;
    String date;
    public int noShare;
    public int noComments;
    public String catName;

    /**
     * Boxed Integer with no default, so it is null until the like state is set.
     */
    public Integer isLiked;
    public int is_ghost;
    public int position;
    public boolean isFollowing;

    public long getMilliseconds() {
        return time * 1000L;
    }
    /**
     * Requires a non-null user with a non-null lang. Checks run from coarse to fine and each later
     * match overwrites date, so the smallest fitting unit wins. Example: 259200 s gives day 3, so
     * the first check yields "3day ago" and no later check matches.
     */
    public String formateTime(User user) {

        // Ages are truncated per unit: 3599 s is minute 59, which is still in the minute range.
        long second = (System.currentTimeMillis() - getMilliseconds()) / 1000;
        long minute = second / 60;
        long hours = minute / 60;
        long day = hours / 24;
            if (user.lang.equals("en")) {
                if (day >= 1 && day < 30) {

                    date = day + "day ago";
                } else {
                    // Survives only for ages of 30 days or more; shorter non-negative ages are
                    // replaced below.
                    date = new SimpleDateFormat("dd/MM/yyyy").format(new Date(getMilliseconds()));
                }
                if (minute >= 60 && day < 1) {
                    date = hours + " hour ago";
                }
                // Example: 150 s gives minute 2, so this yields "2 minutes ago".
                if (minute < 60 && second >= 60) {
                    date = minute + " minutes ago";
                }
                // Covers 0 to 59 seconds.
                if (second < 60) {
                    date = "Just now";
                }

            } else {
                if (day >= 1 && day < 30) {
                    if (day == 1) {
                        date = "منذ يوم";
                    } else if (day == 2) {
                        date = "منذ يومان";

                    } else {
                        date = "منذ " + day + " أيام";
                    }
                } else {
                    date = new SimpleDateFormat("dd/MM/yyyy").format(new Date(getMilliseconds()));
                }
                // Arabic singular and dual hours get their own phrases; three or more use the
                // count.
                if (minute >= 60 && day < 1) {
                    if (hours == 1) {
                        date = "منذ ساعة";
                    } else if (hours == 2) {
                        date = "منذ ساعتان";

                    } else {
                        date = "منذ " + hours + " ساعات";
                    }
                }
                if (minute < 60 && second >= 60) {
                    if (minute == 1) {
                        date = "منذ دقيقة";
                    } else if (minute == 2) {
                        date = "منذ دقيقتان";

                    } else {
                        date = "منذ " + minute + " دقائق";
                    }
                }
                if (second < 60) {
                    if (second == 1) {
                        date = "منذ ثانية";
                    } else if (second == 2) {
                        date = "منذ ثانيتان";

                    } else {
                        date = "الان";
                    }

                    date = " الان";
                }
            }
        return date;
    }

    public String getImagePost() {
        // Empty or null gives "", a value containing "http" passes through, and otherwise the
        // fixed media host is prefixed.
        if (TextUtils.isEmpty(postImage)) {
            return "";
        } else if (postImage.contains("http")) {
            return postImage;
        } else

            return "https://media.example/" + postImage;

    }
    public String getPhotoPost(){
        // Same resolution rule as getImagePost, applied to the author's photo.
        if (TextUtils.isEmpty(photo)) {
            return "";
        } else if (photo.contains("http")) {
            return photo;
        } else

            return "https://media.example/" + photo;

    }
}
