/*
 * Inflates activity_more with no parent and caches its root LinearLayout, the native ad slot, a
 * back button and six app buttons. All of them are found by id once in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/activity_more.xml.
 */
public final class ActivityMoreBinding {
    private final LinearLayout rootView;
    public final RelativeLayout nativeAdContainer;
    public final Button backButton;
    public final Button quotesAppButton;
    public final Button jokesAppButton;
    public final Button statusAppButton;
    public final Button goodMorningAppButton;
    public final Button friendshipAppButton;
    public final Button sadElderexAppButton;

    /**
     * Every field is filled by one findViewById call on the root. A field stays null when its id
     * is not in the layout, so callers that use it would fail later rather than here.
     */
    private ActivityMoreBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.nativeAdContainer = rootView.findViewById(R.id.nativeAdContainer);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.quotesAppButton = rootView.findViewById(R.id.quotesAppButton);
        this.jokesAppButton = rootView.findViewById(R.id.jokesAppButton);
        this.statusAppButton = rootView.findViewById(R.id.statusAppButton);
        this.goodMorningAppButton = rootView.findViewById(R.id.goodMorningAppButton);
        this.friendshipAppButton = rootView.findViewById(R.id.friendshipAppButton);
        this.sadElderexAppButton = rootView.findViewById(R.id.sadElderexAppButton);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the layout's top element is not a LinearLayout.
     */
    public static ActivityMoreBinding inflate(LayoutInflater inflater) {
        return new ActivityMoreBinding((LinearLayout) inflater.inflate(R.layout.activity_more, null, false));
    }
}
