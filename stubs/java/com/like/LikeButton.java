// A small stand-in written for this project for the LikeButton library (com.like.LikeButton), which
// is not available from the registry. It draws no icon: its look is a plain coloured box with a word.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A two-state like button. A tap flips the state, changes the look and tells the OnLikeListener;
 * setLiked changes state and look only. A disabled button ignores taps.
 * <p>
 * The word shown is the layout's android:contentDescription, or "Like" when it has none. Liked is
 * white on red, not liked is dark grey on light grey.
 */
public class LikeButton extends FrameLayout implements View.OnClickListener {

    private final TextView mFace;
    private boolean mLiked;
    private OnLikeListener mOnLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFace = new TextView(context);
        mFace.setGravity(Gravity.CENTER);
        mFace.setText(getContentDescription() != null ? getContentDescription() : "Like");
        addView(mFace, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
        showState();
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        mOnLikeListener = onLikeListener;
    }

    /**
     * Sets the state without telling the listener; null counts as not liked.
     */
    public void setLiked(Boolean liked) {
        mLiked = Boolean.TRUE.equals(liked);
        showState();
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) {
            return;
        }
        mLiked = !mLiked;
        showState();
        if (mOnLikeListener != null) {
            if (mLiked) {
                mOnLikeListener.liked(this);
            } else {
                mOnLikeListener.unLiked(this);
            }
        }
    }

    /**
     * Only recolours a box showing a word, unlike the real LikeButton, which swaps an icon and
     * animates it when a tap likes it.
     */
    private void showState() {
        mFace.setBackgroundColor(mLiked ? Color.rgb(0xD3, 0x2F, 0x2F) : Color.rgb(0xE0, 0xE0, 0xE0));
        mFace.setTextColor(mLiked ? Color.WHITE : Color.rgb(0x42, 0x42, 0x42));
    }
}
