/*
 * Serializable record of one notification: who acted, the action, whether it was seen, when it
 * happened, and the posts involved. formateTime turns the Unix-seconds timestamp into a relative
 * label in English or Arabic for the given viewer, storing it in date before returning it.
 */
package ixbelio.com.answerme.models;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Notification implements Serializable {
    /**
     * The acting user; its getUserPhoto resolves the avatar address.
     */
    public UserNotification user;
    public long time;
    /**
     * Overwritten on every formateTime call.
     */
    String date;
    public int isSeen;
    public String action;
    public ArrayList<Post> post;

    public long getMilliseconds() {
        return time * 1000L;
    }

    /**
     * Same ladder as Comment: later checks overwrite earlier ones, so the smallest fitting unit
     * wins; ages of 30 days or more, or in the future, show dd/MM/yyyy.
     */
    public String formateTime(User user) {

        // Truncating division: 5400 seconds gives minute 90, hours 1 and day 0, so the hour check
        // yields "1 hour ago".
        long second = (System.currentTimeMillis() - getMilliseconds()) / 1000;
        long minute = second / 60;
        long hours = minute / 60;
        long day = hours / 24;
        // Throws NullPointerException if user or its lang is null; anything other than "en" takes
        // the Arabic branch.
        if (user.lang.equals("en")) {
            if (day >= 1 && day < 30) {

                date = day + "day ago";
            } else {
                // Set for ages outside 1 to 29 days. Later checks replace it for anything under a
                // day, so for non-negative ages it remains only at 30 days and over.
                date = new SimpleDateFormat("dd/MM/yyyy").format(new Date(getMilliseconds()));
            }
            if (minute >= 60 && day < 1) {
                date = hours + " hour ago";
            }
            if (minute < 60 && second >= 60) {
                date = minute + " minutes ago";
            }
            if (second < 60) {
                date = "now";
            }

        } else {
            // Arabic picks distinct wording for 1 and 2 of a unit and a numbered form from 3 up;
            // for example, day 5 gives the numbered phrase with 5.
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
            // The day < 1 test limits this to ages from 60 minutes up to just under 24 hours.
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
                    date = "منذ " + second + " ثوانى";
                }

                date = " الأن";
            }
        }
        return date;
    }

}
