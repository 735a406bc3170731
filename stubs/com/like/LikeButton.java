// Stand-in for the like-button library (not served here): a heart-less toggle that shows its
// state as a red (liked) or grey (not liked) square; a tap toggles it and tells the listener.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View {
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setBackgroundColor(liked ? Color.rgb(229, 57, 53) : Color.rgb(189, 189, 189));
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }
}
