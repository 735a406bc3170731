/*
 * Inflates activity_display_shayari with no parent and caches its root LinearLayout plus ten child
 * views found by id. These give callers typed fields for the title, the navigation and action
 * buttons, the favourite image, the ViewPager and the banner slot. Instances come only from
 * inflate, because the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/activity_display_shayari.xml.
 */
public final class ActivityDisplayShayariBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final Button backButton;
    public final Button homeButton;
    public final Button shareButton;
    public final Button copyButton;
    public final Button previousButton;
    public final Button nextButton;
    /**
     * The favourite control is typed as ImageView rather than Button, so only ImageView members
     * are available on it without a cast.
     */
    public final ImageView favoriteButton;
    public final ViewPager viewPager;
    public final RelativeLayout bannerContainer;

    /**
     * Each lookup runs once here and searches the whole tree under rootView. An id absent from the
     * layout leaves that field null instead of throwing.
     */
    private ActivityDisplayShayariBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.titleText);
        this.backButton = rootView.findViewById(R.id.backButton);
        this.homeButton = rootView.findViewById(R.id.homeButton);
        this.shareButton = rootView.findViewById(R.id.shareButton);
        this.copyButton = rootView.findViewById(R.id.copyButton);
        this.previousButton = rootView.findViewById(R.id.previousButton);
        this.nextButton = rootView.findViewById(R.id.nextButton);
        this.favoriteButton = rootView.findViewById(R.id.favoriteButton);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.bannerContainer = rootView.findViewById(R.id.bannerContainer);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast throws ClassCastException if the layout's root element is not a LinearLayout.
     */
    public static ActivityDisplayShayariBinding inflate(LayoutInflater inflater) {
        return new ActivityDisplayShayariBinding((LinearLayout) inflater.inflate(R.layout.activity_display_shayari, null, false));
    }
}
