/*
 * Inflates activity_main, whose root must be a DrawerLayout. It holds that root together with six
 * buttons, the NavigationView and the native ad slot, all found by id under it. Instances come
 * only from inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/activity_main.xml.
 */
public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    public final Button categoriesButton;
    public final Button drawerButton;
    public final Button favoritesButton;
    public final Button makerButton;
    public final Button jokesAppButton;
    public final Button rateButton;
    public final NavigationView navigationView;
    public final DrawerLayout drawerLayout;
    public final RelativeLayout nativeAdContainer;

    private ActivityMainBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        this.categoriesButton = rootView.findViewById(R.id.categoriesButton);
        this.drawerButton = rootView.findViewById(R.id.drawerButton);
        this.favoritesButton = rootView.findViewById(R.id.favoritesButton);
        this.makerButton = rootView.findViewById(R.id.makerButton);
        this.jokesAppButton = rootView.findViewById(R.id.jokesAppButton);
        this.rateButton = rootView.findViewById(R.id.rateButton);
        this.navigationView = rootView.findViewById(R.id.navigationView);
        // drawerLayout is the root itself rather than a looked-up child, so this field and
        // getRoot() return the same object.
        this.drawerLayout = rootView;
        // As with the other lookups, a missing id leaves this field null.
        this.nativeAdContainer = rootView.findViewById(R.id.nativeAdContainer);
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent. The cast throws ClassCastException if the root element is not a
        // DrawerLayout.
        return new ActivityMainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
