package ixbelio.com.answerme.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import ixbelio.com.answerme.models.User;

/**
 * The saved user, kept as JSON in SharedPreferences so that it survives a restart. There is one
 * cached instance, and getUser returns the same live User each time: callers change its fields and
 * then call save(). A fresh install gets an empty User, never null.
 */
public class Data {

    private static final String KEY_USER = "user";
    private static Data instance;

    private final SharedPreferences preferences;
    private User user;

    private Data(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        user = new Gson().fromJson(preferences.getString(KEY_USER, null), User.class);
        if (user == null)
            user = new User();
    }

    /**
     * The context is read only the first time, so later callers may pass any context.
     */
    public static Data get(Context context) {
        if (instance == null)
            instance = new Data(context);
        return instance;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        save();
    }

    public void save() {
        preferences.edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }
}
