/*
 * Serves as the home screen. onCreate inflates the binding, loads a large native ad, starts an
 * asynchronous update check, and then wires the buttons and drawer-header items through
 * setupClickListeners. The categories, favourites and maker buttons share one gate: with storage
 * or media-image permission, the tap goes through showInterstitial and opens the screen in its
 * completion callback; otherwise it only asks for permission. The dark-mode switch stores a 0/1
 * mode in ThemePrefs and sets the static AdManager.themeChanged flag, which onResume consumes to
 * rebuild the activity. Back presses open an exit dialog instead of closing the screen.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;
import com.calderex.hindi_attitude_status.attitudeshayari2023.ads.AdCallback;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

import java.io.File;

import config.AdManager;
import prefs.ThemePrefs;
import databinding.ActivityMainBinding;

public class MainActivity extends AdBaseActivity {

    /**
     * Inflated in onCreate before setupClickListeners runs; every listener below reaches its views
     * through this binding.
     */
    ActivityMainBinding mainBinding;

    /**
     * Builds an https store-listing address from this app's own package id, so the link follows
     * the package name without edits; any app or browser that handles the URL opens it.
     */
    private void openPlayStore(View v) {
        Intent browseIntent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(browseIntent);
    }

    /**
     * Takes the clicked View only to match the click-listener lambda shape.
     */
    private static void cancelDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Cancels the dialog before finishAffinity(), which finishes this activity and those below it
     * in the task that share its affinity, leaving the app.
     */
    private void exitApp(AlertDialog dialog, View v) {
        dialog.cancel();
        finishAffinity();
    }

    private void setupClickListeners() {
        mainBinding.categoriesButton.setOnClickListener(this::onCategoriesClick);

        mainBinding.drawerButton.setOnClickListener(this::onDrawerClick);

        mainBinding.favoritesButton.setOnClickListener(this::onFavoritesClick);

        mainBinding.makerButton.setOnClickListener(this::onMakerClick);

        mainBinding.jokesAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.hindijokes.newfunnyjokes2023&hl=en_IN&gl=US"));
                startActivity(intent);
            }
        });

        mainBinding.rateButton.setOnClickListener(this::openPlayStore);

        // The switch lives in the first header of the navigation drawer, not in the main layout,
        // so it is found through getHeaderView(0); a stored theme mode of 1 means dark.
        Switch darkMode = mainBinding.navigationView.getHeaderView(0).findViewById(R.id.darkmodeswitch);
        ThemePrefs manager = new ThemePrefs(MainActivity.this);
        if (manager.getThemeMode() == 1) {
            darkMode.setChecked(true);
        } else {
            darkMode.setChecked(false);
        }

        // The listener is attached only after the switch is set from the stored mode, so that
        // initial setChecked does not fire it and recreate the screen on every launch.
        darkMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean mode) {
                AdManager.themeChanged = true;

                // Maps unchecked to 0 and checked to 1, the same values the initial switch state
                // is read from above.
                int selectedTheme;
                if (!mode) {
                    selectedTheme = 0;
                } else {
                    selectedTheme = 1;
                }

                new ThemePrefs(MainActivity.this).setThemeMode(selectedTheme);

                // Rebuilds the activity right away so it starts over under the newly saved mode.
                recreate();
            }
        });

        mainBinding.navigationView.getHeaderView(0).findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain-text ACTION_SEND carrying a store link built from this app's package id;
                // it is started directly, without a chooser wrapper.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String shareappLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app and share your friends : " + shareappLink);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        mainBinding.navigationView.getHeaderView(0).findViewById(R.id.clearcache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearCache reports nothing back, so the toast appears whether or not every file
                // was removed.
                clearCache(MainActivity.this);
                Toast.makeText(MainActivity.this, "Clear Cache", Toast.LENGTH_SHORT).show();
            }
        });


        mainBinding.navigationView.getHeaderView(0).findViewById(R.id.privacypolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no app can open the privacy-policy URL, the exception is caught and the tap
                // does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.privacyPolicyUrl)));
                } catch (ActivityNotFoundException exception) {}
            }
        });

        mainBinding.navigationView.getHeaderView(0).findViewById(R.id.moreApps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MoreActivity opens only from onComplete, once the interstitial step ends.
                showInterstitial(MainActivity.this, new AdCallback() {
                    @Override
                    public void onComplete() {
                        startActivity(new Intent(MainActivity.this, MoreActivity.class));
                    }
                });
            }
        });

        mainBinding.navigationView.getHeaderView(0).findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same store listing as rateButton, but over http and through the action
                // string instead of the Intent constant.
                String appPackageName = getPackageName();
                MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        mainBinding.navigationView.getHeaderView(0).findViewById(R.id.releass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Version : 3.0", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The market: scheme resolves to an installed store app rather than a browser page; with no
     * store app the tap does nothing instead of crashing.
     */
    private static void openMarketPage(Activity activity, View v) {
        try {
            activity.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException exception) {}
    }

    private void onDrawerClick(View v) {
        mainBinding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * On API 33 (TIRAMISU) and up only READ_MEDIA_IMAGES is requested; older versions request both
     * external-storage read and write, matching what hasStoragePermission checks.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.READ_MEDIA_IMAGES};
            ActivityCompat.requestPermissions(this, permissions, PackageManager.PERMISSION_GRANTED);
        } else {
            String[] permissions = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(this, permissions, PackageManager.PERMISSION_GRANTED);
        }
    }

    private void showExitDialog() {
        //Defining the Alert Dialog
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this, R.style.exit_dialog_theme);
        // Not cancelable, so back presses and outside taps leave it open; only the exit and
        // dismiss buttons close it.
        alertDialog.setCancelable(false);

        // Get Layout View
        LayoutInflater li = getLayoutInflater();
        View dialogView = li.inflate(R.layout.layout_exit_dialog, null);

        // Set Alert Dailog View
        alertDialog.setView(dialogView);
        TextView exitButton = dialogView.findViewById(R.id.exitApp);
        TextView cancelButton = dialogView.findViewById(R.id.dismiss);

        AlertDialog dialog = alertDialog.create();

        dialog.show();
        dialog.show();

        // The window exists once the dialog is shown; a transparent window background lets only
        // the inflated layout's own drawing show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        loadNativeAdLarge(MainActivity.this, dialogView.findViewById(R.id.ad_container));

        exitButton.setOnClickListener( (v) ->exitApp(dialog, v));
        cancelButton.setOnClickListener( (v) -> cancelDialog(dialog, v));
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly from here; leaving goes through the exit dialog's button.
        showExitDialog();
    }

    private void openCategories() {
        startActivity(new Intent(MainActivity.this, CategoriesActivity.class));
    }

    /**
     * With permission, the interstitial step runs first and openCategories follows in its
     * callback; without it, the tap only requests permission and opens nothing. onFavoritesClick
     * and onMakerClick follow the same pattern.
     */
    private void onCategoriesClick(View v) {
        if (hasStoragePermission()) {
            showInterstitial(this, () -> openCategories());
        } else {
            requestStoragePermission();
        }
    }

    private void openFavorites() {
        // QuotesActivity reads "mode" to pick its data source; "isFavorite" loads the saved list
        // under a fixed title, so the empty tablename is never shown.
        Intent intent = new Intent(this, QuotesActivity.class);
        intent
                .putExtra("tablename", "")
                .putExtra("mode", "isFavorite");
        startActivity(intent);
    }

    private void onFavoritesClick(View v) {
        if (hasStoragePermission()) {
            showInterstitial(this, () -> openFavorites());
        } else {
            requestStoragePermission();
        }
    }

    private void openMaker() {
        Intent intent = new Intent(this, MakerActivity.class);
        intent.putExtra("quote", "");
        startActivity(intent);
    }

    private void onMakerClick(View v) {
        if (hasStoragePermission()) {
            showInterstitial(this, () -> openMaker());
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Cancelable, so back or an outside tap also closes it; the update button opens the market
     * page but leaves the dialog showing.
     */
    public void showUpdateDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog_theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_app_update_dialog);

        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        ImageView updateButton = dialog.findViewById(R.id.updateButton);

        closeButton.setOnClickListener( (v) -> dismissDialog(dialog, v));
        updateButton.setOnClickListener( (v) -> openMarketPage(activity, v));

        dialog.show();
    }

    /**
     * Returns true only when every permission that requestStoragePermission asks for on this API
     * level is granted; on API 32 and below, both read and write must be granted.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(
                    getApplicationContext(),
                    Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(
                    getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(
                            getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Deletes the app's cache directory itself as well as its contents; any exception is printed
     * and swallowed, and the boolean from deleteRecursive is ignored.
     */
    public void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteRecursive(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first: for cache holding a.txt and img/b.png, it removes a.txt and b.png
     * before img, and img before cache, then returns true. If any child fails, it returns false at
     * once and leaves the parents in place. A null or nonexistent path is neither directory nor
     * file, so it returns false.
     */
    public boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list())
                if (!deleteRecursive(new File(fileOrDirectory, child)))
                    return false;
            return fileOrDirectory.delete();
        }

        if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());

        loadNativeAdLarge(this, mainBinding.nativeAdContainer);

        // The update check runs asynchronously; the dialog appears only when the result reports an
        // available update, and a failure is just logged.
        new AppUpdaterUtils(this)
                .withListener(new AppUpdaterUtils.UpdateListener() {
                    @Override
                    public void onFailed(AppUpdaterError error) {
                        Log.d("AppUpdater Error", "Something went wrong");
                    }

                    @Override
                    public void onSuccess(Update update, Boolean isUpdateAvailable) {
                        if (isUpdateAvailable) {
                            showUpdateDialog(MainActivity.this);
                        }
                    }
                })
                .start();

        // Runs after setContentView so that the binding's views and the navigation header exist
        // when listeners are attached.
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag before recreate() keeps the rebuilt instance's onResume from seeing it
        // again and recreating in a loop.
        if (AdManager.themeChanged) {
            AdManager.themeChanged = false;
            recreate();
        }
    }
}
