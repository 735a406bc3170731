/*
 * Stores the theme mode as an int under "theme_mode" in a private "theme" preferences file. A
 * missing value reads as 0, and setThemeMode stores any int unchecked, writing asynchronously
 * through apply.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored theme mode: 0 light (the default), 1 dark.
 */
public class ThemePrefs {
    private final SharedPreferences preferences;

    public ThemePrefs(Context context) {
        preferences = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
    }

    public int getThemeMode() {
        return preferences.getInt("theme_mode", 0);
    }

    public void setThemeMode(int mode) {
        preferences.edit().putInt("theme_mode", mode).apply();
    }
}
