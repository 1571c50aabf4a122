// A small stand-in written for this project for the LikeButton library (com.like.OnLikeListener),
// which is not available from the registry.
package com.like;

/**
 * Told by a LikeButton when a tap has changed its state.
 */
public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
