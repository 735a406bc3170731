/*
 * Runs the quote-image maker end to end. The quote extra fills the editor, and two colour pickers
 * build a two-stop gradient preview. A background picked through BackgroundActivity enables the
 * opacity slider. Sharing shows the maker's own interstitial before a PNG is saved and shared.
 * Finally the saved PNG is scanned pixel by pixel to check what was captured.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Native graphics mode gives drawn bitmaps real pixels, which the scan of the saved PNG depends
 * on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakerTest extends AppTest {
    @Test
    public void makerColoursBackgroundOpacityAndShare() throws Exception {
        MakerActivity maker = start(MakerActivity.class, new Intent().putExtra("quote", "मेरी पहचान"));
        assertEquals("मेरी पहचान", ((EditText) maker.findViewById(R.id.quoteEdit)).getText().toString());

        // Colour 1 alone changes only the top of the plain preview.
        int primary = ((ColorDrawable) maker.previewView.getBackground()).getColor();
        maker.findViewById(R.id.firstColorButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The first entry of the colour dialog becomes the gradient's first stop, and the previous
        // plain background colour stays as its second.
        assertArrayEquals(new int[]{Color.rgb(229, 57, 53), primary}, ((GradientDrawable) maker.previewView.getBackground()).getColors());
        maker.findViewById(R.id.secondColorButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        GradientDrawable gradient = (GradientDrawable) maker.previewView.getBackground();
        // Entry 5 of the second picker replaces the second stop, so both stops now come from the
        // pickers.
        assertArrayEquals(new int[]{Color.rgb(229, 57, 53), Color.rgb(30, 136, 229)}, gradient.getColors());

        SeekBar opacity = maker.findViewById(R.id.opacitySeekBar);
        opacity.setProgress(40);
        // Moving the slider before any background is picked only warns with a toast.
        assertEquals("select image first", ShadowToast.getTextOfLatestToast());
        maker.findViewById(R.id.backgroundButton).performClick();
        Intent pick = nextStarted(maker);
        assertEquals(BackgroundActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's result is simulated: its "path" extra carries a drawable resource id, not a
        // file path.
        shadowOf(maker).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", R.drawable.bg_3));
        assertEquals(View.VISIBLE, maker.backgroundImage.getVisibility());
        assertEquals(R.drawable.bg_3, shadowOf(maker.backgroundImage.getDrawable()).getCreatedFromResId());
        ShadowToast.reset();
        opacity.setProgress(70);
        assertEquals(0, ShadowToast.shownToastCount());
        // Progress 70 gives alpha 0.7, so the slider is read as a percentage; the image is also
        // tinted with grayImageFilter in SRC_ATOP mode.
        assertEquals(0.7f, maker.backgroundImage.getAlpha(), 0.001f);
        assertEquals(new PorterDuffColorFilter(maker.getColor(R.color.grayImageFilter), PorterDuff.Mode.SRC_ATOP),
                maker.backgroundImage.getColorFilter());

        // The user edits the quote; the maker's own interstitial shows first, and its dismiss
        // saves and shares the PNG.
        EditText quote = maker.findViewById(R.id.quoteEdit);
        // Focusing and appending makes this a user edit, with the cursor showing at the moment the
        // image is captured.
        quote.requestFocus();
        quote.append("!");
        maker.findViewById(R.id.shareButton).performClick();
        assertEquals(null, nextStarted(maker));
        idle();
        // The chooser wraps a send intent whose stream URI uses the app's FileProvider and names
        // the saved file under Download/shareImage.
        Uri image = ((Intent) nextStarted(maker).getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(maker.getPackageName() + ".fileprovider", image.getAuthority());
        File png = new File(android.os.Environment.getExternalStorageDirectory(), "Download/shareImage/" + image.getLastPathSegment());
        // What is shared has the text but not the focused field's cursor.
        byte[] bytes = Files.readAllBytes(png.toPath());
        Bitmap shared = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // colorAccent is the colour the test treats as the cursor's, so no pixel may match it
        // exactly, while white pixels are counted as text.
        int cursor = maker.getColor(R.color.colorAccent);
        int textPixels = 0;
        for (int y = 0; y < shared.getHeight(); y++) {
            for (int x = 0; x < shared.getWidth(); x++) {
                assertNotEquals("cursor at " + x + "," + y, cursor, shared.getPixel(x, y));
                textPixels += shared.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(textPixels > 0);
        // With the ad spent, the next share goes on at once.
        maker.findViewById(R.id.shareButton).performClick();
        // This second share starts its chooser without any looper draining.
        assertTrue(nextStarted(maker).hasExtra(Intent.EXTRA_INTENT));
    }
}
