/*
 * Inflates one item_category view and keeps its LinearLayout root with the title text and image
 * found under it by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/item_category.xml.
 */
public final class ItemCategoryBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final ImageView image;

    private ItemCategoryBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.image = rootView.findViewById(R.id.image);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view is always inflated unattached, so parent only supplies layout parameters, and it is
     * then added by hand when attachToParent is true. In that case a null parent throws
     * NullPointerException at addView.
     */
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCategoryBinding(root);
    }
}
