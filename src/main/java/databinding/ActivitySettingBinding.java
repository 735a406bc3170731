/*
 * Inflates activity_setting with no parent and caches its root LinearLayout, a version TextView,
 * six buttons and the theme switch. All are found by id once in the private constructor, and
 * inflate is the only way to get an instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

/**
 * View binding for layout/activity_setting.xml.
 */
public final class ActivitySettingBinding {
    private final LinearLayout rootView;
    public final TextView txtVersion;
    public final Button btnBack;
    public final Button btnShare;
    public final Button btnRate;
    public final Button btnUpdate;
    public final Button btnLink;
    public final Button btnMoreApps;
    /**
     * The field is the platform android.widget.Switch. The assignment from findViewById casts to
     * it, so a view of any other class under switchTheme throws ClassCastException.
     */
    public final Switch switchTheme;

    private ActivitySettingBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.txtVersion = rootView.findViewById(R.id.txtVersion);
        this.btnBack = rootView.findViewById(R.id.btnBack);
        this.btnShare = rootView.findViewById(R.id.btnShare);
        this.btnRate = rootView.findViewById(R.id.btnRate);
        this.btnUpdate = rootView.findViewById(R.id.btnUpdate);
        this.btnLink = rootView.findViewById(R.id.btnLink);
        this.btnMoreApps = rootView.findViewById(R.id.btnMoreApps);
        this.switchTheme = rootView.findViewById(R.id.switchTheme);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root has no container layout parameters until it is attached. The
     * root must be a LinearLayout.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingBinding((LinearLayout) inflater.inflate(R.layout.activity_setting, null, false));
    }
}
