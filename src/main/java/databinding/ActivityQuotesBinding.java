/*
 * Inflates activity_quotes with no parent and caches its root LinearLayout, the title and back
 * button, an empty-state group of icon, title and message, and the RecyclerView. All of them are
 * looked up once by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/activity_quotes.xml.
 */
public final class ActivityQuotesBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final Button backButton;
    public final ImageView emptyIcon;
    public final TextView emptyTitle;
    public final TextView emptyMessage;
    public final RecyclerView recyclerView;

    /**
     * Lookups search the tree under rootView. Any id not in the layout leaves its field null.
     */
    private ActivityQuotesBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.titleText);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.emptyIcon = rootView.findViewById(R.id.emptyIcon);
        this.emptyTitle = rootView.findViewById(R.id.emptyTitle);
        this.emptyMessage = rootView.findViewById(R.id.emptyMessage);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static ActivityQuotesBinding inflate(LayoutInflater inflater) {
        return new ActivityQuotesBinding((LinearLayout) inflater.inflate(R.layout.activity_quotes, null, false));
    }
}
