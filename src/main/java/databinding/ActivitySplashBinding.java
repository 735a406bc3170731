/*
 * Inflates activity_splash with no parent and keeps only its root LinearLayout, since no child
 * view is looked up. getRoot is all this binding offers.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/activity_splash.xml.
 */
public final class ActivitySplashBinding {
    private final LinearLayout rootView;

    private ActivitySplashBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // The cast fails if the root element is not a LinearLayout.
        return new ActivitySplashBinding((LinearLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
