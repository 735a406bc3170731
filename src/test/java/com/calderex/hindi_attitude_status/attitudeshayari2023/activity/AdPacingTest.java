/*
 * Checks how CategoriesActivity paces its interstitial steps. The static AdManager.adClickCount
 * counts actions and shows an ad on every third one. The per-screen adCounter does the same. The
 * immediate variant shows an ad whenever one is loaded. All three variants run their follow-up
 * callback exactly once, whether or not an ad appeared. Each call goes through step, so a dialog
 * recorded afterwards means an ad was shown.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import config.AdManager;

public class AdPacingTest extends AppTest {
    /**
     * Single-element array so the lambdas handed to the steps can increment it; JUnit builds a new
     * instance per test, so the count of finished callbacks starts at zero in each test.
     */
    private final int[] completed = {0};

    /** Runs one interstitial step to its end and tells whether an ad was shown. */
    private boolean step(Runnable call) {
        // Clearing first means a dialog found afterwards came from this call, not from start-up or
        // an earlier step.
        ShadowDialog.reset();
        call.run();
        // Draining the main looper lets the queued work of the step, such as an ad's dismissal and
        // the callback, finish before the counters are checked.
        idle();
        return ShadowDialog.getLatestDialog() != null;
    }

    @Test
    public void everyThirdCountedActionShowsTheAdAndEachRunsItsCallbackOnce() {
        CategoriesActivity screen = start(CategoriesActivity.class, null);
        for (int action = 1; action <= 6; action++) {
            // Trace: actions 1 and 2 leave the count at 1 and 2 with no ad; action 3 shows the ad
            // and resets the count to 0, so the expected count is action % 3 and an ad shows
            // exactly when that is 0.
            assertEquals("action " + action, action % 3 == 0, step(() -> screen.showInterstitial(screen, () -> completed[0]++)));
            assertEquals(action, completed[0]);
            assertEquals(action % 3, AdManager.adClickCount);
        }
        // Back presses count as actions too.
        screen.onBackPressed();
        // The six actions above ended with the count at 0, so this single press brings it to 1.
        assertEquals(1, AdManager.adClickCount);
    }

    @Test
    public void withNoAdLoadedTheStepGoesOnAndTheNextActionTriesAgain() {
        CategoriesActivity screen = start(CategoriesActivity.class, null);
        AdManager.interstitialAd = null;
        // With the count at 2 and no ad loaded, the next action is the third one, which would show
        // an ad but has none to show.
        AdManager.adClickCount = 2;
        assertEquals(false, step(() -> screen.showInterstitial(screen, () -> completed[0]++)));
        assertEquals(1, completed[0]);
        // Nothing was shown, so the count is not reset and stays at 3; the very next action
        // qualifies again.
        assertEquals(3, AdManager.adClickCount);
        assertNotNull("a new interstitial was requested", AdManager.interstitialAd);
        // The interstitial requested during the failed step is now there, so this action shows it
        // and resets the count to 0.
        assertEquals(true, step(() -> screen.showInterstitial(screen, () -> completed[0]++)));
        assertEquals(2, completed[0]);
        assertEquals(0, AdManager.adClickCount);
    }

    @Test
    public void perScreenCounterAndImmediateVariants() {
        CategoriesActivity screen = start(CategoriesActivity.class, null);
        AdManager.adClickCount = 1;
        assertEquals(false, step(() -> screen.showInterstitialWithCounter(screen, () -> completed[0]++)));
        assertEquals(false, step(() -> screen.showInterstitialWithCounter(screen, () -> completed[0]++)));
        assertEquals("the app-wide count is left alone", 1, AdManager.adClickCount);
        // The third call brings the per-screen counter to its threshold; showing the ad then
        // resets both that counter and the app-wide count to 0.
        assertEquals(true, step(() -> screen.showInterstitialWithCounter(screen, () -> completed[0]++)));
        assertEquals(0, screen.adCounter);
        assertEquals(0, AdManager.adClickCount);

        // The immediate variant ignores both counters and shows as long as an ad is loaded.
        assertEquals(true, step(() -> screen.showInterstitialNow(screen, () -> completed[0]++)));
        AdManager.interstitialAd = null;
        assertEquals(false, step(() -> screen.showInterstitialNow(screen, () -> completed[0]++)));
        // Five callbacks in all: three from the counter variant and two from the immediate
        // variant, including the one that found no ad.
        assertEquals(5, completed[0]);
        assertEquals(1, AdManager.adClickCount);
    }

    @Test
    public void bannerFillsItsContainer() {
        CategoriesActivity screen = start(CategoriesActivity.class, null);
        // Start-up alone places exactly one AdView into the banner container.
        assertEquals(1, screen.binding.bannerContainer.getChildCount());
        AdView banner = (AdView) screen.binding.bannerContainer.getChildAt(0);
        assertEquals("Ad", banner.getText().toString());
    }
}
