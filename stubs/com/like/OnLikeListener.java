// Stand-in for the like-button library (not served here): told when a LikeButton is tapped.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
