/*
 * Exercises the home screen through its views. It covers the main buttons with their
 * storage-permission gate and ad step, the drawer items, deleteRecursive, the dark-mode switch,
 * the exit dialog and the update check. The update check reads a published version from the URL in
 * the app.updater.url system property. updateDialogAfterCheck serves a version from a temporary
 * file and waits for a dialog. clearUpdateUrl removes the property after each test. The started
 * helper turns the next started intent into a short class name, or into the data string for
 * intents without a component.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.core.view.GravityCompat;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import config.AdManager;
import prefs.ThemePrefs;

public class MainActivityTest extends AppTest {
    @After
    public void clearUpdateUrl() {
        // System properties last for the whole JVM, so leaving this set would make later tests run
        // an update check against a stale file.
        System.clearProperty("app.updater.url");
    }

    private static String started(MainActivity main) {
        Intent intent = nextStarted(main);
        // Explicit intents give the target screen's short name, such as
        // ".activity.CategoriesActivity"; link intents have no component and give their URI
        // instead.
        return intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName();
    }

    @Test
    public void mainButtonsAskForStorageFirstThenPassTheAdStepAndOpenTheirScreens() {
        // With storage permission denied, the first tap requests it instead of opening a screen.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = start(MainActivity.class, null);
        main.mainBinding.categoriesButton.performClick();
        // Robolectric records the permission request as a started activity with the system request
        // action, and nothing follows it.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(main).getAction());
        assertNull(nextStarted(main));
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, shadowOf(main).getLastRequestedPermission().requestedPermissions);

        // After granting, each tap passes the ad step; AppTest reset the counter to 0, so
        // categories is action 1 and favorites action 2.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main.mainBinding.categoriesButton.performClick();
        assertEquals(".activity.CategoriesActivity", started(main));
        main.mainBinding.favoritesButton.performClick();
        assertEquals("isFavorite", nextStarted(main).getStringExtra("mode"));
        // The third counted action shows the interstitial; the maker opens once it is dismissed.
        main.mainBinding.makerButton.performClick();
        assertNull(nextStarted(main));
        idle();
        assertFalse("the ad was shown, then dismissed", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(".activity.MakerActivity", started(main));
        // Showing the ad on the third action reset the app-wide counter to 0.
        assertEquals(0, AdManager.adClickCount);

        main.mainBinding.jokesAppButton.performClick();
        assertTrue(started(main).contains("id=com.example.hindijokes.newfunnyjokes2023"));
        main.mainBinding.rateButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), started(main));
    }

    @Test
    public void drawerItemsShareClearCacheAndOpenLinks() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        main.mainBinding.drawerButton.performClick();
        // The drawer opens with an animated slide, so the loop drains the looper and advances the
        // scroll, at most 100 times, until it reports open.
        for (int i = 0; i < 100 && !main.mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START); i++) {
            idle();
            main.mainBinding.drawerLayout.computeScroll();
        }
        assertTrue(main.mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START));
        View header = main.mainBinding.navigationView.getHeaderView(0);

        header.findViewById(R.id.share).performClick();
        assertTrue(nextStarted(main).getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
        // The file sits in a subfolder of the cache, so the check covers nested content as well.
        File cached = new File(main.getCacheDir(), "images/a.png");
        cached.getParentFile().mkdirs();
        cached.createNewFile();
        header.findViewById(R.id.clearcache).performClick();
        assertFalse(cached.exists());
        assertEquals("Clear Cache", ShadowToast.getTextOfLatestToast());
        header.findViewById(R.id.privacypolicy).performClick();
        assertEquals(AdManager.privacyPolicyUrl, started(main));
        header.findViewById(R.id.rateus).performClick();
        // The drawer's rate item uses an http store link, unlike the https link of the main rate
        // button.
        assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(), started(main));
        header.findViewById(R.id.releass).performClick();
        // The release item only shows the version as a toast.
        assertEquals("Version : 3.0", ShadowToast.getTextOfLatestToast());
        header.findViewById(R.id.moreApps).performClick();
        assertEquals(".activity.MoreActivity", started(main));
    }

    @Test
    public void deleteRecursiveRemovesNestedFilesAndRefusesMissingPaths() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        File dir = new File(main.getFilesDir(), "top");
        new File(dir, "inner").mkdirs();
        new File(dir, "inner/b.txt").createNewFile();
        // deleteRecursive returns true once the folder, its subfolder and the file inside are
        // gone.
        assertTrue(main.deleteRecursive(dir));
        assertFalse(dir.exists());
        // A second call on the removed folder returns false, and so does null, so callers can tell
        // that nothing was deleted.
        assertFalse(main.deleteRecursive(dir));
        assertFalse(main.deleteRecursive(null));
    }

    @Test
    public void darkModeSwitchStoresTheModeAndRecreatesInTheDarkStyle() {
        // The controller is kept so that controller.get() can be read again after the switch, when
        // the test expects the recreated activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Switch darkMode = controller.get().mainBinding.navigationView.getHeaderView(0).findViewById(R.id.darkmodeswitch);
        assertFalse(darkMode.isChecked());
        darkMode.setChecked(true);
        idle();
        // Checking the switch stores theme mode 1 in ThemePrefs.
        assertEquals(1, new ThemePrefs(controller.get()).getThemeMode());
        MainActivity recreated = controller.get();
        // The recreated instance uses AppThemeDark and shows its switch already checked.
        assertEquals(R.style.AppThemeDark, (int) shadowOf(recreated).callGetThemeResId());
        Switch shown = recreated.mainBinding.navigationView.getHeaderView(0).findViewById(R.id.darkmodeswitch);
        assertTrue(shown.isChecked());
    }

    @Test
    public void backShowsTheExitDialogWithAnAd() {
        MainActivity main = start(MainActivity.class, null);
        main.onBackPressed();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The exit dialog carries one ad view in its ad container.
        assertEquals(1, ((RelativeLayout) dialog.findViewById(R.id.ad_container)).getChildCount());
        dialog.findViewById(R.id.dismiss).performClick();
        // Dismiss closes only the dialog; the activity stays open until exitApp is pressed on a
        // fresh dialog.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.exitApp).performClick();
        assertTrue(main.isFinishing());
    }

    private static Dialog updateDialogAfterCheck(String published) throws Exception {
        File latest = File.createTempFile("latest", ".txt");
        Files.writeString(latest.toPath(), published);
        // The published version is served from the temporary file through its file: URI.
        System.setProperty("app.updater.url", latest.toURI().toString());
        // Reset so that only a dialog from this start is found.
        ShadowDialog.reset();
        start(MainActivity.class, null);
        // Waits in 10 ms sleeps, draining the looper each round, for at most 100 rounds (about one
        // second); if no dialog appears, the helper returns null.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateDialogShowsOnlyWhenANewerVersionIsPublished() throws Exception {
        // 3.1 is newer than the app's 3.0, so the dialog appears; its update button opens the
        // market details URI for the package.
        Dialog dialog = updateDialogAfterCheck("3.1");
        dialog.findViewById(R.id.updateButton).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());

        assertNull(updateDialogAfterCheck("3.0"));
        // 2.9.9 has more parts than 3.0 yet is lower, and it must still show no dialog, just like
        // the equal version.
        assertNull(updateDialogAfterCheck("2.9.9"));
    }

    @Test
    public void updateCheckWithoutAUrlOnlyLogs() {
        start(MainActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        // Without the property the check fails, shows no dialog and only writes entries under the
        // "AppUpdater Error" log tag.
        assertTrue(ShadowLog.getLogsForTag("AppUpdater Error").size() > 0);
    }
}
