// A plain stand-in written for this project for Firebase Cloud Messaging (com.google.firebase.messaging),
// which is not available from the registry in this API's version. The push service is not rebuilt.
package com.google.firebase.messaging;

import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.Map;

/**
 * A push message: its data pairs and, when it has one, the notification to show.
 */
public class RemoteMessage {

    private final Map<String, String> mData;
    private final Notification mNotification;

    /**
     * Library messages come from RemoteMessage.Builder or incoming pushes; this constructor exists
     * only in this stub.
     */
    public RemoteMessage(@Nullable Map<String, String> data, @Nullable Notification notification) {
        mData = data == null ? Collections.<String, String>emptyMap() : data;
        mNotification = notification;
    }

    public Map<String, String> getData() {
        return mData;
    }

    @Nullable
    public Notification getNotification() {
        return mNotification;
    }

    public static class Notification {

        private final String mTitle;
        private final String mBody;

        public Notification(@Nullable String title, @Nullable String body) {
            mTitle = title;
            mBody = body;
        }

        @Nullable
        public String getTitle() {
            return mTitle;
        }

        @Nullable
        public String getBody() {
            return mBody;
        }
    }
}
