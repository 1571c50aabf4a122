package ixbelio.com.answerme.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

import ixbelio.com.answerme.R;

/**
 * Image and colour setters that the bindings call. http URLs load from the network, other values
 * are local file paths (a picked photo), and an empty or null value clears the view so that a
 * recycled row does not keep the last image.
 */
public class BindingAdapters {

    public static void loadImage(ImageView view, String url) {
        Picasso picasso = Picasso.with(view.getContext());
        if (TextUtils.isEmpty(url)) {
            picasso.cancelRequest(view);
            view.setImageDrawable(null);
        } else if (url.startsWith("http")) {
            picasso.load(url).into(view);
        } else {
            picasso.load(new File(url)).into(view);
        }
    }

    public static void loadImagePost(ImageView view, String url) {
        loadImage(view, url);
    }

    /**
     * "yallow" marks the ghost-name field as focused and shows the highlighted icon; an empty
     * value shows the plain one, anything else is the chosen ghost image.
     */
    public static void loadImageGost(ImageView view, String image) {
        if ("yallow".equals(image)) {
            Picasso.with(view.getContext()).cancelRequest(view);
            view.setImageResource(R.drawable.ic_man_user_yellow);
        } else if (TextUtils.isEmpty(image)) {
            Picasso.with(view.getContext()).cancelRequest(view);
            view.setImageResource(R.drawable.ic_man_user_white);
        } else {
            loadImage(view, image);
        }
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
