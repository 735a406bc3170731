/*
 * Shows quotes one per page in a ViewPager, starting at the "pos" extra. The quotes come from a
 * database table, or from the favorites store when the "tablename" extra is "fav". onCreate fills
 * backgroundResIds before setupViews, which uses it for the first page's background and for each
 * new page. The copy, share, favorite and navigation handlers all index the shared shayaris list
 * by the pager's current item. Previous and next go through showInterstitialWithCounter, home goes
 * through showInterstitial, and the share dialog sends either the text or a PNG snapshot of the
 * pager.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import app.elderex.ui.ElderexPagerAdapter;
import com.calderex.hindi_attitude_status.attitudeshayari2023.R;
import com.calderex.hindi_attitude_status.attitudeshayari2023.ads.AdCallback;
import database.DatabaseHelper;
import database.FavoritesStore;
import databinding.ActivityDisplayShayariBinding;
import model.Quote;

public class DisplayElderexActivity extends AdBaseActivity {
    ActivityDisplayShayariBinding binding;
    private ElderexPagerAdapter pagerAdapter;
    /**
     * Raw list of Quote objects; starts empty and is replaced in setupViews before the adapter is
     * built.
     */
    ArrayList shayaris = new ArrayList();
    /**
     * Drawable ids used as page backgrounds; must be set before setupViews runs.
     */
    private int[] backgroundResIds;
    /**
     * Page to show first, taken from the "pos" extra with 0 as the default.
     */
    private int startPosition = 0;

    private void setupViews() {
        // The "tablename" extra is required, since this line and the check below call methods on
        // it. Underscores become spaces for the title, so "a_b" shows as "a b".
        this.binding.titleText.setText("" + getIntent().getStringExtra("tablename").replace("_", " "));
        this.startPosition = getIntent().getIntExtra("pos", 0);
        // The reserved name "fav" switches the source to the favorites store and replaces the
        // title set above.
        if (!getIntent().getStringExtra("tablename").equals("fav")) {
            DatabaseHelper databaseHelper = new DatabaseHelper(this);
            databaseHelper.openDatabase();
            this.shayaris = databaseHelper.getShayaris(getIntent().getStringExtra("tablename"));
        } else {
            this.shayaris = new FavoritesStore(this).getFavorites("fav");
            this.binding.titleText.setText("Your Favorites");
        }
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayElderexActivity.this.finish();
            }
        });
        // Home starts MainActivity after the interstitial step and leaves this screen on the back
        // stack.
        this.binding.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayElderexActivity.this.showInterstitial(DisplayElderexActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        DisplayElderexActivity.this.startActivity(new Intent(DisplayElderexActivity.this, MainActivity.class));
                    }
                });
            }
        });
        this.binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayElderexActivity.this.showShareDialog();
            }
        });
        this.binding.copyButton.setOnClickListener(new View.OnClickListener() {
            // Copies the current page's quote text to the clipboard as plain text, labelled
            // "simple text".
            @Override
            public void onClick(View view) {
                ((ClipboardManager) DisplayElderexActivity.this.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("simple text", ((Quote) DisplayElderexActivity.this.shayaris.get(DisplayElderexActivity.this.binding.viewPager.getCurrentItem())).text));
                Toast.makeText(DisplayElderexActivity.this, "Text Copied", Toast.LENGTH_LONG).show();
            }
        });
        this.binding.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Target is one page back; on page 0 it becomes -1, so no ad runs and a toast
                // shows instead. The index is final, so the callback moves to the page computed at
                // tap time.
                final int currentItem = DisplayElderexActivity.this.binding.viewPager.getCurrentItem() - 1;
                if (currentItem >= 0) {
                    DisplayElderexActivity.this.showInterstitialWithCounter(DisplayElderexActivity.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            DisplayElderexActivity.this.binding.viewPager.setCurrentItem(currentItem, true);
                        }
                    });
                } else {
                    Toast.makeText(DisplayElderexActivity.this, "This is the last Elderex", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Target is one page ahead; with 5 quotes and page 4 showing, it becomes 5, which
                // fails the size check and shows the toast.
                final int currentItem = DisplayElderexActivity.this.binding.viewPager.getCurrentItem() + 1;
                if (currentItem < DisplayElderexActivity.this.shayaris.size()) {
                    DisplayElderexActivity.this.showInterstitialWithCounter(DisplayElderexActivity.this, new AdCallback() {
                        @Override
                        public void onComplete() {
                            DisplayElderexActivity.this.binding.viewPager.setCurrentItem(currentItem, true);
                        }
                    });
                } else {
                    Toast.makeText(DisplayElderexActivity.this, "This is the last Elderex", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.binding.favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DisplayElderexActivity.this.toggleFavorite();
            }
        });
        // The adapter gets the same list object the handlers index, so page positions and list
        // indexes match.
        ElderexPagerAdapter elderexPagerAdapter = new ElderexPagerAdapter(this, this.shayaris);
        this.pagerAdapter = elderexPagerAdapter;
        this.binding.viewPager.setAdapter(elderexPagerAdapter);
        // false jumps straight to the start page without the scroll animation.
        this.binding.viewPager.setCurrentItem(this.startPosition, false);
        Log.e("uvsss", "loadData: " + this.shayaris.size());
        // The listener is added after the start page is set, so that first jump does not run it;
        // the first page's background and heart icon are set below instead.
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pick a random background for the new page
                int nextInt = new Random().nextInt(13);
                // nextInt(13) yields 0 to 12, so this picks only among bg_1 to bg_13.
                DisplayElderexActivity.this.binding.viewPager.setBackgroundResource(DisplayElderexActivity.this.backgroundResIds[nextInt]);
                // Refreshes the heart so it matches the quote now shown.
                DisplayElderexActivity.this.updateFavoriteIcon();
            }
        });
        // Index 2 is bg_3, the fixed background for the first page shown.
        this.binding.viewPager.setBackgroundResource(this.backgroundResIds[2]);
        // Indexes the current item, so an empty elderex list throws here.
        updateFavoriteIcon();
    }

    private void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ShareDialogTheme);
        builder.setCancelable(true);
        // Inflated with no parent; the dialog view hosts a large native ad and the text and image
        // share choices.
        View inflate = getLayoutInflater().inflate(R.layout.layout_share_dialog, (ViewGroup) null);
        builder.setView(inflate);
        loadNativeAdLarge(this, (RelativeLayout) inflate.findViewById(R.id.medNativeAd));
        final TextView shareText = inflate.findViewById(R.id.Sharetext);
        final TextView shareImage = inflate.findViewById(R.id.ShareImage);
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is cancelled before the share chooser starts.
                dialog.cancel();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                // Sends the current quote's text, followed by a Play Store link built from this
                // app's package name.
                intent.putExtra("android.intent.extra.TEXT", ((Quote) DisplayElderexActivity.this.shayaris.get(DisplayElderexActivity.this.binding.viewPager.getCurrentItem())).text + "\nhttps://play.google.com/store/apps/details?id=" + DisplayElderexActivity.this.getPackageName());
                DisplayElderexActivity.this.startActivity(Intent.createChooser(intent, ""));
            }
        });
        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                // The drawing cache is turned on so the pager can be captured as a bitmap, and the
                // finally block turns it off whether or not saving works.
                DisplayElderexActivity.this.binding.viewPager.setDrawingCacheEnabled(true);
                Bitmap drawingCache = DisplayElderexActivity.this.binding.viewPager.getDrawingCache();
                // Images go under Download/shareImage on external storage, and the folder is
                // created on first use.
                String str = Environment.getExternalStorageDirectory().toString() + "/Download/shareImage/";
                if (!new File(str).exists()) {
                    new File(str).mkdirs();
                }
                // A random number from 0 to 999999999 names the file; a file that already has that
                // name is deleted and recreated.
                int nextInt = new Random().nextInt(1000000000);
                File file = new File(str + "share_elderex" + nextInt + ".png");
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        drawingCache.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    }
                    DisplayElderexActivity.this.binding.viewPager.invalidate();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    // On API 23 and later the file is exposed through the FileProvider whose
                    // authority is the package name plus ".fileprovider"; older versions use a
                    // plain file URI.
                    Uri uri = Build.VERSION.SDK_INT > 22 ? FileProvider.getUriForFile(DisplayElderexActivity.this.getApplicationContext(), DisplayElderexActivity.this.getPackageName() + ".fileprovider", new File(file.getAbsolutePath())) : Uri.fromFile(new File(file.getAbsolutePath()));
                    // Let every app that can receive the share read the image
                    Iterator<ResolveInfo> it = DisplayElderexActivity.this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
                    while (it.hasNext()) {
                        DisplayElderexActivity.this.grantUriPermission(it.next().activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + DisplayElderexActivity.this.getPackageName());
                    DisplayElderexActivity.this.startActivity(Intent.createChooser(intent, "Share "));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(DisplayElderexActivity.this, "Image Not Saved", Toast.LENGTH_SHORT).show();
                } finally {
                    DisplayElderexActivity.this.binding.viewPager.setDrawingCacheEnabled(false);
                }
            }
        });
    }

    /**
     * Looks up the current quote's text in the "fav" favorites, removes it if present and adds it
     * otherwise, then sets the heart icon and shows a toast. Membership is checked by text, so
     * quotes with equal text share one favorite state.
     */
    void toggleFavorite() {
        FavoritesStore favoritesStore = new FavoritesStore(this);
        if (favoritesStore.getFavoriteTexts("fav").contains(((Quote) this.shayaris.get(this.binding.viewPager.getCurrentItem())).text)) {
            favoritesStore.removeFavorite(((Quote) this.shayaris.get(this.binding.viewPager.getCurrentItem())).text);
            Toast.makeText(this, "Favorite Removed", Toast.LENGTH_SHORT).show();
            this.binding.favoriteButton.setImageResource(R.drawable.ic_fav_off);
            return;
        }
        favoritesStore.addFavorite(((Quote) this.shayaris.get(this.binding.viewPager.getCurrentItem())).text);
        this.binding.favoriteButton.setImageResource(R.drawable.ic_fav_on);
        Toast.makeText(this, "Favorite", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the heart on or off depending on whether the current quote's text is among the "fav"
     * favorites; runs once after setup and on each page change.
     */
    void updateFavoriteIcon() {
        FavoritesStore favoritesStore = new FavoritesStore(this);
        if (!favoritesStore.getFavoriteTexts("fav").contains(((Quote) this.shayaris.get(this.binding.viewPager.getCurrentItem())).text)) {
            this.binding.favoriteButton.setImageResource(R.drawable.ic_fav_off);
        } else {
            this.binding.favoriteButton.setImageResource(R.drawable.ic_fav_on);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityDisplayShayariBinding inflated = ActivityDisplayShayariBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView(inflated.getRoot());
        loadBannerAd(this, this.binding.bannerContainer);
        // Must be filled before setupViews, which indexes this array for page backgrounds.
        this.backgroundResIds = new int[]{
                R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4, R.drawable.bg_5,
                R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8, R.drawable.bg_9, R.drawable.bg_10,
                R.drawable.bg_11, R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14, R.drawable.bg_15,
                R.drawable.bg_16, R.drawable.bg_17, R.drawable.bg_18, R.drawable.bg_19, R.drawable.bg_20};
        setupViews();
    }
}
