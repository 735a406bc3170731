package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import colorpicker.ColorPickerDialog;
import config.AdManager;

/**
 * Quote-image maker: the quote in an editable text over a two-colour gradient, with an optional
 * background picture whose opacity the SeekBar sets; Share saves the preview as a PNG and shares
 * it after the maker's own interstitial.
 */
public class MakerActivity extends AdBaseActivity {
    private static final int PICK_BACKGROUND = 1;

    int firstColor = Color.rgb(57, 73, 171);
    int secondColor = Color.rgb(57, 73, 171);
    View previewView;
    ImageView backgroundImage;
    int opacity = 100;
    InterstitialAd interstitialAd;
    /** Set once the screen is gone, so a late ad dismiss does not share from it. */
    boolean adFlowLocked;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_maker);
        previewView = findViewById(R.id.preview);
        backgroundImage = findViewById(R.id.backgroundImage);
        ((EditText) findViewById(R.id.quoteEdit)).setText(getIntent().getStringExtra("quote"));
        Button firstColorButton = findViewById(R.id.firstColorButton);
        Button secondColorButton = findViewById(R.id.secondColorButton);
        firstColorButton.setOnClickListener(v -> new ColorPickerDialog(this, new FirstColorListener(this, firstColorButton)).show());
        secondColorButton.setOnClickListener(v -> new ColorPickerDialog(this, new SecondColorListener(this, secondColorButton)).show());
        ((SeekBar) findViewById(R.id.opacitySeekBar)).setOnSeekBarChangeListener(new OpacityListener(this));
        findViewById(R.id.backgroundButton).setOnClickListener(v ->
                startActivityForResult(new Intent(this, BackgroundActivity.class), PICK_BACKGROUND));
        findViewById(R.id.backButton).setOnClickListener(v -> finish());
        findViewById(R.id.shareButton).setOnClickListener(v -> {
            // With no interstitial loaded the share goes on at once; otherwise the ad's dismiss
            // continues it through MakerFullScreenCallback.
            if (interstitialAd == null) {
                continueAfterAd();
            } else {
                interstitialAd.show(this);
            }
        });
        InterstitialAd.load(this, AdManager.interstitialAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new MakerFullScreenCallback(MakerActivity.this));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_BACKGROUND && resultCode == RESULT_OK && data != null) {
            // BackgroundActivity returns the picked drawable's id as "path".
            backgroundImage.setImageResource(data.getIntExtra("path", 0));
            backgroundImage.setAlpha(opacity / 100f);
            backgroundImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves what the preview shows, text included, as a PNG under Download/shareImage and offers
     * it to a share chooser through the FileProvider.
     */
    void continueAfterAd() {
        Bitmap bitmap = Bitmap.createBitmap(previewView.getWidth(), previewView.getHeight(), Bitmap.Config.ARGB_8888);
        // The focused quote field would draw its cursor into the image.
        EditText quoteEdit = findViewById(R.id.quoteEdit);
        quoteEdit.setCursorVisible(false);
        previewView.draw(new Canvas(bitmap));
        quoteEdit.setCursorVisible(true);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/shareImage/");
        dir.mkdirs();
        File file = new File(dir, "share_elderex" + new Random().nextInt(1000000000) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share "));
    }

    @Override
    protected void onDestroy() {
        adFlowLocked = true;
        super.onDestroy();
    }
}
