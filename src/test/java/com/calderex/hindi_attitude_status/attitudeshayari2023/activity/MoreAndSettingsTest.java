/*
 * Covers the more-apps screen and the settings screen. The more screen shows one small native ad,
 * and sends each of its six app buttons to a store page with ACTION_VIEW. Its back button finishes
 * the screen and counts as one ad action. Settings must be the activity that answers
 * ACTION_APPLICATION_PREFERENCES for this package. Its share, rate, link, more-apps and cache
 * buttons are then run. Its theme switch must recreate it dark, and a stopped home screen must
 * pick up the theme when it comes back.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import config.AdManager;
import prefs.ThemePrefs;

public class MoreAndSettingsTest extends AppTest {
    @Test
    public void moreAppsLinksBackAndSmallNativeAd() {
        MoreActivity more = start(MoreActivity.class, null);
        RelativeLayout ad = more.moreBinding.nativeAdContainer;
        // Exactly one child, the inflated native ad, fills the container.
        assertEquals(1, ad.getChildCount());
        assertEquals("Ad", more.moreBinding.nativeAdContainer.<android.widget.TextView>findViewById(R.id.ad_headline).getText().toString());
        Button[] links = {more.moreBinding.quotesAppButton, more.moreBinding.jokesAppButton, more.moreBinding.statusAppButton,
                more.moreBinding.goodMorningAppButton, more.moreBinding.friendshipAppButton, more.moreBinding.sadElderexAppButton};
        for (Button link : links) {
            link.performClick();
            Intent opened = nextStarted(more);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            // Each link must use the view action and a store details URL; only the common prefix
            // of the package id is checked.
            assertTrue(opened.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example."));
        }
        more.moreBinding.backButton.performClick();
        assertTrue(more.isFinishing());
        // Back passes through the ad step, raising the counter that AppTest reset from 0 to 1
        // without showing an ad.
        assertEquals(1, AdManager.adClickCount);
    }

    @Test
    public void settingsOpensFromAppInfoAndDoesItsJobs() throws Exception {
        // Setting the package limits resolution to this app's activities, the lookup the system's
        // app-info screen makes for a preferences entry.
        Intent preferences = new Intent(Intent.ACTION_APPLICATION_PREFERENCES).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(preferences, 0);
        assertEquals(SettingActivity.class.getName(), info.activityInfo.name);
        // The home screen is created, paused and stopped, as it would be behind settings, so its
        // later restart shows whether it takes up the theme change.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, preferences).setup();
        SettingActivity settings = controller.get();
        // Settings reports version 3.0, the same version the home screen's toast shows.
        assertEquals("Version 3.0", settings.binding.txtVersion.getText().toString());
        settings.binding.btnShare.performClick();
        assertTrue(nextStarted(settings).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));
        settings.binding.btnRate.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + settings.getPackageName(), nextStarted(settings).getDataString());
        settings.binding.btnLink.performClick();
        assertEquals(AdManager.webUrl, nextStarted(settings).getDataString());
        settings.binding.btnMoreApps.performClick();
        assertEquals(MoreActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        File cached = new File(settings.getCacheDir(), "a.tmp");
        cached.createNewFile();
        // The update button is the one that clears the cache directory here.
        settings.binding.btnUpdate.performClick();
        assertFalse(cached.exists());
        assertEquals("Clear Cache", ShadowToast.getTextOfLatestToast());

        settings.binding.switchTheme.setChecked(true);
        idle();
        assertEquals(1, new ThemePrefs(settings).getThemeMode());
        // After the switch, controller.get() returns the recreated settings instance, so its theme
        // and switch state are read from that one.
        assertEquals(R.style.AppThemeDark, (int) shadowOf(controller.get()).callGetThemeResId());
        assertTrue(controller.get().binding.switchTheme.isChecked());
        controller.get().binding.btnBack.performClick();
        assertTrue(controller.get().isFinishing());
        // The home screen that was open before takes the new theme and keeps it.
        home.restart().resume();
        idle();
        // The mode is read again after the restart to show that the home screen kept the stored
        // value.
        assertEquals(1, new ThemePrefs(settings).getThemeMode());
        assertEquals(R.style.AppThemeDark, (int) shadowOf(home.get()).callGetThemeResId());
    }
}
