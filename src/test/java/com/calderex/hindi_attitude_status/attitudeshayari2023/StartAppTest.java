/*
 * Drives a start-up under Robolectric. It resolves the launcher activity from this package's
 * manifest, builds it, and then advances the main looper's clock in two steps to show the next
 * activity starts between 2.9 s and 3.1 s. It then builds MainActivity from the captured intent,
 * lays its window out at 480 by 800 pixels and draws it with native graphics into a PNG.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.calderex.hindi_attitude_status.attitudeshayari2023.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import config.AdManager;

/**
 * Starts the app as a launcher does: the manifest's launcher activity, then the splash's hand-over
 * after 3 s. Prints the activity reached and saves its screen as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void launcherOpensMainActivityAfterThreeSeconds() throws Exception {
        // setPackage limits resolution to this app, so another package's launcher activity cannot
        // be chosen.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // setup() drives the activity through create, start, postCreate, resume and visible, so a
        // delayed hand-over posted in those callbacks is queued on the main looper before the
        // clock moves.
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // peek leaves the started-activity queue untouched. Null here means nothing was started
        // within the first 2900 ms.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // Another 200 ms puts the clock at 3100 ms, past a 3000 ms delay. The intent is then taken
        // off the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Passes only if the static interstitialAd was set by loadInterstitialAd's onAdLoaded
        // callback before this point.
        assertNotNull("the first interstitial is loaded at start", AdManager.interstitialAd);

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Reached: " + main.getClass().getName());
        View root = main.getWindow().getDecorView();
        // Measure and layout are done by hand with exact specs, so the decor view has the same 480
        // by 800 size as the bitmap it draws into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test's working directory, and FileOutputStream does not
        // create a missing target directory.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }
}
