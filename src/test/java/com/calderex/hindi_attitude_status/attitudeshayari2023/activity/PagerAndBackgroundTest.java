/*
 * Tests the quote pager DisplayElderexActivity and the background picker BackgroundActivity. The
 * pager opens on a table name and a start position. Its next and previous buttons stop at both
 * ends with a toast, and its moves are counted on its own adCounter. Its favorite button keeps
 * entries in FavoritesStore under "fav", and opening the pager with "fav" as the table pages
 * through them. It shares text or an image like the quote list. The picker finishes with the
 * tapped background's drawable id as its result.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import database.FavoritesStore;
import model.Quote;

public class PagerAndBackgroundTest extends AppTest {
    private static DisplayElderexActivity pager(String table, int position) {
        return start(DisplayElderexActivity.class, new Intent().putExtra("tablename", table).putExtra("pos", position));
    }

    private static int favoriteIcon(DisplayElderexActivity pager) {
        // The favorite state is read from the drawable resource the button's image was created
        // from.
        return shadowOf(pager.binding.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagerMovesBetweenQuotesAndStopsAtTheEnds() {
        // Starting at position 2; one next reaches 3, which is the last page of this table.
        DisplayElderexActivity pager = pager("love_status", 2);
        assertEquals("love status", pager.binding.titleText.getText().toString());
        assertEquals(2, pager.binding.viewPager.getCurrentItem());
        pager.binding.nextButton.performClick();
        idle();
        assertEquals(3, pager.binding.viewPager.getCurrentItem());
        pager.binding.nextButton.performClick();
        assertEquals("This is the last Elderex", ShadowToast.getTextOfLatestToast());
        assertEquals(3, pager.binding.viewPager.getCurrentItem());
        // Moves are counted on the pager's own counter: the third passes an ad and restarts it.
        for (int page = 2; page >= 0; page--) {
            pager.binding.previousButton.performClick();
            idle();
            assertEquals(page, pager.binding.viewPager.getCurrentItem());
        }
        // Trace: the counted moves are 2→3 (1), then 3→2 (2), then 2→1 (3, which passes an ad and
        // resets to 0), then 1→0 (1). The blocked next at the last page is not counted, otherwise
        // the result would be 2.
        assertEquals(1, pager.adCounter);
        ShadowToast.reset();
        pager.binding.previousButton.performClick();
        // Previous at page 0 shows the same end-of-list toast.
        assertEquals("This is the last Elderex", ShadowToast.getTextOfLatestToast());
        int background = shadowOf(pager.binding.viewPager.getBackground()).getCreatedFromResId();
        // Accepts any resource id from bg_1 to bg_9 inclusive.
        assertTrue(background >= R.drawable.bg_1 && background <= R.drawable.bg_9);

        pager.binding.homeButton.performClick();
        // Home starts MainActivity explicitly, while back only finishes the pager.
        assertEquals(MainActivity.class.getName(), nextStarted(pager).getComponent().getClassName());
        pager.binding.backButton.performClick();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void pagerFavoriteCopyAndShare() throws Exception {
        DisplayElderexActivity pager = pager("sad_status", 1);
        // shayaris holds the pages; the item at the start position is cast to Quote to read its
        // text.
        String text = ((Quote) pager.shayaris.get(1)).text;
        assertEquals(R.drawable.ic_fav_off, favoriteIcon(pager));
        pager.binding.favoriteButton.performClick();
        assertEquals(List.of(text), new FavoritesStore(pager).getFavoriteTexts("fav"));
        assertEquals(R.drawable.ic_fav_on, favoriteIcon(pager));

        // Opened with "fav" as the table, the pager pages through the saved favorites, which hold
        // one quote now.
        DisplayElderexActivity favorites = pager("fav", 0);
        assertEquals("Your Favorites", favorites.binding.titleText.getText().toString());
        assertEquals(1, favorites.binding.viewPager.getAdapter().getCount());
        assertEquals(R.drawable.ic_fav_on, favoriteIcon(favorites));
        // Unliking from the favorites pager removes the entry the first pager added, since both
        // use the same store.
        favorites.binding.favoriteButton.performClick();
        assertTrue(new FavoritesStore(pager).getFavoriteTexts("fav").isEmpty());
        assertEquals(R.drawable.ic_fav_off, favoriteIcon(favorites));

        pager.binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) pager.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pager.binding.shareButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Sharetext).performClick();
        Intent shared = nextStarted(pager).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(text + "\n"));
        // A file where the share folder belongs leaves nowhere to write the image: the user is told.
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "Download/shareImage");
        folder.getParentFile().mkdirs();
        // createNewFile returns true, which confirms that nothing existed at that path before.
        assertTrue(folder.createNewFile());
        pager.binding.shareButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ShareImage).performClick();
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
        // The failed save starts no chooser.
        assertEquals(null, nextStarted(pager));
        // Removing the blocking file lets the next image share create the folder and write a
        // non-empty PNG.
        folder.delete();
        pager.binding.shareButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ShareImage).performClick();
        Uri image = ((Intent) nextStarted(pager).getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        File png = new File(android.os.Environment.getExternalStorageDirectory(), "Download/shareImage/" + image.getLastPathSegment());
        assertTrue(png.length() > 0);
    }

    @Test
    public void backgroundPickerReturnsTheTappedDrawable() {
        BackgroundActivity picker = start(BackgroundActivity.class, null);
        RecyclerView grid = picker.binding.recyclerView;
        // Two columns and 20 backgrounds; the grid is laid out by hand so that the holder for
        // position 1 exists.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(20, grid.getAdapter().getItemCount());
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 4000);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Position 1 returns bg_2 in the "path" extra, the same extra the maker test feeds back as
        // a picked background.
        assertEquals(R.drawable.bg_2, shadowOf(picker).getResultIntent().getIntExtra("path", 0));
        assertTrue(picker.isFinishing());
    }
}
