/*
 * Holds one comment's author, text, like counts and Unix-seconds timestamp, and turns that data
 * into display strings. formateTime measures the timestamp's age against the device clock, picks
 * an English or Arabic relative phrase from the viewer's language, and stores the result in the
 * date field before returning it. getPhoto turns the author image into a full address.
 */
package ixbelio.com.answerme.models;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Comment {
    public int commentID;
    /**
     * Unix time in seconds; getMilliseconds scales it for Date and clock arithmetic.
     */
    public long time;
    public String userName;
    public String userImg;
    public int isOwner;
    public String content;
    /**
     * Overwritten on each formateTime call and returned from it; nothing else here sets it.
     */
    String date;
    public String userID;
    /**
     * Counts are kept as text and start at "0" until set.
     */
    public String noLikes = "0"
            , noUnlike = "0";
    public Integer likeStatus = 0;

    /**
     * Fields not passed here, such as commentID, userID and the counts, keep their defaults.
     */
    public Comment(String userName, long time, String
            content, String userImg, int isOwner) {
        this.userName = userName;
        this.time = time;
        this.userImg = userImg;
        this.isOwner = isOwner;
        this.content = content;

    }

    public long getMilliseconds() {
        // Converts the stored seconds to the milliseconds that Date and System.currentTimeMillis
        // use.
        return time * 1000L;
    }

    /**
     * user and user.lang must be non-null, or equals throws NullPointerException; "en" chooses
     * English and any other value chooses Arabic. The checks run in order and each later match
     * overwrites date, so the smallest fitting unit wins. Example: an age of 7200 s gives minute
     * 120, hours 2 and day 0; the first check sets a dd/MM/yyyy date, then the hour check replaces
     * it with "2 hour ago".
     */
    public String formateTime(User user) {

        // Integer division truncates each unit, so 119 seconds count as 1 minute. A time ahead of
        // the clock gives a negative age, which lands in the last check.
        long second = (System.currentTimeMillis() - getMilliseconds()) / 1000;
        long minute = second / 60;
        long hours = minute / 60;
        long day = hours / 24;
        if (user.lang.equals("en")) {
            if (day >= 1 && day < 30) {

                date = day + "day ago";
            } else {
                // Reached for ages under one day, which later checks replace, and for ages of 30
                // days or more; the date is formatted in the default time zone.
                date = new SimpleDateFormat("dd/MM/yyyy").format(new Date(getMilliseconds()));
            }
            if (minute >= 60 && day < 1) {
                date = hours + " hour ago";
            }
            if (minute < 60 && second >= 60) {
                date = minute + " minutes ago";
            }
            if (second < 60) {
                date = " now";
            }

        } else {
            // Arabic uses separate phrases for one and two of a unit, and a numbered phrase from
            // three up.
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
                    date = "الأن";
                }

                date = "الأن";
            }
        }
        return date;
    }

    public String getPhoto() {
        // A null or empty image yields an empty string. A value containing "http" is taken as
        // already absolute, and anything else is treated as a path on the fixed media host.
        if (TextUtils.isEmpty(userImg)) {
            return "";
        } else if (userImg.contains("http")) {
            return userImg;
        } else


            return "https://media.example/" + userImg;
    }
}
