// Stand-in for the like-button library (not served here): told when a LikeButton is tapped.
package like;

import com.like.LikeButton;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
