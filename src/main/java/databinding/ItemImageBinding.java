/*
 * Wraps item_image, whose root is itself the ImageView, so image and getRoot() are the same
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/item_image.xml.
 */
public final class ItemImageBinding {
    private final ImageView rootView;
    public final ImageView image;

    private ItemImageBinding(ImageView rootView) {
        this.rootView = rootView;
        this.image = rootView;
    }

    public ImageView getRoot() {
        return rootView;
    }

    /**
     * Parent supplies layout parameters during inflation, and addView runs only when
     * attachToParent is true. The cast fails if the root is not an ImageView.
     */
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ImageView root = (ImageView) inflater.inflate(R.layout.item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemImageBinding(root);
    }
}
