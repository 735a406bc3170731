/*
 * Drives the category grid and the quote list of QuotesActivity through their views. It covers
 * which rows appear, what each row button starts, how likes persist through FavoritesStore, where
 * native ad slots fall, and what the share dialog produces. The quotes helper opens the list with
 * a "mode" extra ("isCategory" or "isFavorite") and a "tablename" extra. The row helper forces a
 * layout, so that a view holder exists for a position before its views are read or clicked.
 * Expected counts and texts follow the app's quote database.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import database.FavoritesStore;

public class CategoriesAndQuotesTest extends AppTest {
    private static QuotesActivity quotes(String mode, String table) {
        // Both extras are always set; favorites mode is opened with an empty table name.
        return start(QuotesActivity.class, new Intent().putExtra("mode", mode).putExtra("tablename", table));
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView only creates holders for laid-out positions, so the list is scrolled to the
        // position and given a fixed 480 by 4000 layout; without it
        // findViewHolderForAdapterPosition would return null and the itemView call would throw.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoriesGridListsTheDatabaseTablesAndOpensOne() {
        CategoriesActivity categories = start(CategoriesActivity.class, null);
        RecyclerView grid = categories.binding.recyclerView;
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Three columns and five tiles, one per quote table.
        assertEquals(5, grid.getAdapter().getItemCount());
        View first = row(grid, 0);
        assertEquals("attitude status", ((TextView) first.findViewById(R.id.title)).getText().toString());
        // The icon is identified by the drawable resource the Robolectric shadow says it was
        // created from.
        assertEquals(R.drawable.cat_icon_1, shadowOf(((android.widget.ImageView) first.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        // Tapping the second tile starts the list for its table in category mode; the started
        // intent is read back from the shadow, not launched.
        row(grid, 1).performClick();
        Intent opened = nextStarted(categories);
        assertEquals("sad_status", opened.getStringExtra("tablename"));
        assertEquals("isCategory", opened.getStringExtra("mode"));
        categories.binding.favoritesButton.performClick();
        assertEquals("isFavorite", nextStarted(categories).getStringExtra("mode"));
        categories.binding.backButton.performClick();
        assertTrue(categories.isFinishing());
    }

    @Test
    public void quotesListPutsANativeAdInEverySixthSlot() {
        QuotesActivity list = quotes("isCategory", "attitude_status");
        assertEquals("attitude status", list.quotesBinding.titleText.getText().toString());
        assertEquals(View.GONE, list.quotesBinding.emptyMessage.getVisibility());
        RecyclerView.Adapter<?> adapter = list.quotesBinding.recyclerView.getAdapter();
        // 8 quotes: one ad slot at index 5, after the fifth quote.
        assertEquals(9, adapter.getItemCount());
        for (int i = 0; i < 9; i++) {
            // View type 2 marks the ad slot and 3 a quote; ad slots would sit at indexes 5, 11 and
            // so on, and with 8 quotes plus one ad the list ends at index 8, so only index 5
            // qualifies.
            assertEquals("slot " + i, i == 5 ? 2 : 3, adapter.getItemViewType(i));
        }
        // The ad slot is inflated from a native ad layout, recognised here by its headline view.
        assertTrue(row(list.quotesBinding.recyclerView, 5).findViewById(R.id.ad_headline) != null);
        list.quotesBinding.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void emptyFavoritesShowTheEmptyState() {
        QuotesActivity list = quotes("isFavorite", "");
        assertEquals("Your Favorites", list.quotesBinding.titleText.getText().toString());
        // With nothing saved, the empty message shows and the adapter has no rows at all, not even
        // ad slots.
        assertEquals(View.VISIBLE, list.quotesBinding.emptyMessage.getVisibility());
        assertEquals(0, list.quotesBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void likingAQuoteKeepsItUnderFavorites() {
        QuotesActivity list = quotes("isCategory", "love_status");
        View first = row(list.quotesBinding.recyclerView, 0);
        String text = ((TextView) first.findViewById(R.id.quoteText)).getText().toString();
        // Liking stores the row's text under the "fav" key of FavoritesStore and relabels the
        // button.
        first.findViewById(R.id.likeButton).performClick();
        assertEquals(List.of(text), new FavoritesStore(list).getFavoriteTexts("fav"));
        // The row is looked up again after the change, so the label is read from the current
        // holder.
        assertEquals("Liked", ((TextView) row(list.quotesBinding.recyclerView, 0).findViewById(R.id.likeLabel)).getText().toString());

        // A second list in favorites mode reads the same store, so the liked quote becomes its
        // first row.
        QuotesActivity favorites = quotes("isFavorite", "");
        assertEquals(text, ((TextView) row(favorites.quotesBinding.recyclerView, 0).findViewById(R.id.quoteText)).getText().toString());

        // A second tap on the same row removes the favorite and restores the "Like" label.
        row(list.quotesBinding.recyclerView, 0).findViewById(R.id.likeButton).performClick();
        assertTrue(new FavoritesStore(list).getFavoriteTexts("fav").isEmpty());
        assertEquals("Like", ((TextView) row(list.quotesBinding.recyclerView, 0).findViewById(R.id.likeLabel)).getText().toString());
    }

    @Test
    public void rowCopiesOpensThePagerAndTheMaker() {
        QuotesActivity list = quotes("isCategory", "sad_status");
        View third = row(list.quotesBinding.recyclerView, 2);
        third.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        String text = ((TextView) third.findViewById(R.id.quoteText)).getText().toString();
        // Copy puts the row's exact text as the first item of the primary clip.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        third.findViewById(R.id.categoryButton).performClick();
        // The test drains the main looper before reading the started intent, so any work the click
        // queued has run.
        idle();
        Intent pager = nextStarted(list);
        assertEquals(DisplayElderexActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals("sad_status", pager.getStringExtra("tablename"));
        // Position 2 is the third quote; no ad slot comes before index 5 to shift it, so the pager
        // gets the same index the list shows.
        assertEquals(2, pager.getIntExtra("pos", -1));
        third.findViewById(R.id.makerButton).performClick();
        idle();
        // The maker receives the row's quote text as its "quote" extra.
        assertEquals(text, nextStarted(list).getStringExtra("quote"));
    }

    @Test
    public void backgroundTapsCycleAndHideTheBannerOnEveryFourth() {
        QuotesActivity list = quotes("isCategory", "dosti_status");
        View first = row(list.quotesBinding.recyclerView, 0);
        View banner = first.findViewById(R.id.bannerView);
        List<Integer> hidden = new ArrayList<>();
        // Each tap moves the row to its next background. Every fourth tap hides the row's banner.
        // Because the cycle length of 20 is a multiple of 4, the rhythm carries across the
        // restart, and 24 taps give six hidden taps.
        for (int tap = 1; tap <= 24; tap++) {
            first.findViewById(R.id.backgroundLayout).performClick();
            idle();
            // Visibility is read after each tap has been processed, so the list holds the tap
            // numbers at which the banner was gone.
            if (banner.getVisibility() == View.GONE) {
                hidden.add(tap);
            }
        }
        // 20 backgrounds, then the cycle starts again at the first.
        assertEquals(List.of(4, 8, 12, 16, 20, 24), hidden);
    }

    @Test
    public void shareDialogSharesTextOrAnImageOfTheRow() {
        QuotesActivity list = quotes("isCategory", "attitude_status");
        View first = row(list.quotesBinding.recyclerView, 0);
        String text = ((TextView) first.findViewById(R.id.quoteText)).getText().toString();
        first.findViewById(R.id.shareButton).performClick();
        // The text option starts a chooser whose inner send intent begins with the quote followed
        // by a newline.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.Sharetext).performClick();
        Intent chooser = nextStarted(list);
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith(text + "\n"));

        first.findViewById(R.id.shareButton).performClick();
        // The image option writes a PNG of the row under Download/shareImage in external storage
        // and shares it through the app's FileProvider authority.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ShareImage).performClick();
        Uri image = ((Intent) nextStarted(list).getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(list.getPackageName() + ".fileprovider", image.getAuthority());
        File png = new File(android.os.Environment.getExternalStorageDirectory(), "Download/shareImage/" + image.getLastPathSegment());
        assertTrue(png.length() > 0);
        // Each share option started one chooser only, so nothing else is queued.
        assertNull(nextStarted(list));
    }
}
