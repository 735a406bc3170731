/*
 * Inflates activity_background with no parent. It keeps the root LinearLayout and three child
 * views, each looked up once by id in the private constructor, so callers reach them as fields.
 * The static inflate method is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/activity_background.xml.
 */
public final class ActivityBackgroundBinding {
    private final LinearLayout rootView;
    public final RelativeLayout bannerContainer;
    public final RecyclerView recyclerView;
    public final Button backButton;

    private ActivityBackgroundBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not in the layout, so that field would be
        // null rather than failing here.
        this.bannerContainer = rootView.findViewById(R.id.bannerContainer);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.backButton = rootView.findViewById(R.id.backButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBackgroundBinding inflate(LayoutInflater inflater) {
        // The root is cast to LinearLayout, so this throws ClassCastException if the layout's top
        // element is of another type.
        return new ActivityBackgroundBinding((LinearLayout) inflater.inflate(R.layout.activity_background, null, false));
    }
}
