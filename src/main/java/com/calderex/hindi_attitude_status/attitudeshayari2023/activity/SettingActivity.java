/*
 * Settings screen whose buttons share the app, open store and web links, open the more-apps screen
 * behind an interstitial, clear the cache, and toggle between light and dark themes. It inflates
 * its views through a binding after AdBaseActivity.onCreate has applied the saved theme, and it
 * wires every button in onCreate. The theme switch stores its choice in ThemePrefs and recreates
 * the activity, so the base class reads the new mode on the next onCreate.
 */
package com.calderex.hindi_attitude_status.attitudeshayari2023.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.calderex.hindi_attitude_status.attitudeshayari2023.R;
import com.calderex.hindi_attitude_status.attitudeshayari2023.ads.AdCallback;
import com.github.javiersantos.appupdater.AppUpdaterUtils;
import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;
import databinding.ActivitySettingBinding;
import config.AdManager;
import prefs.ThemePrefs;

import java.io.File;

public class SettingActivity extends AdBaseActivity {
    /**
     * Set once in onCreate. Every listener reaches its views through it.
     */
    ActivitySettingBinding binding;

    /**
     * Deletes the app's cache directory tree. The boolean result of deleteRecursive is ignored and
     * any exception is only printed, so the caller gets no sign of a partial delete.
     */
    public void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, removing a directory's entries before the directory itself, because
     * File.delete() fails on a non-empty directory. The first failed delete stops the walk and
     * returns false, leaving the remaining entries in place. Null, or a path that is neither a
     * directory nor a file, returns false. Example: for cache/a.txt and cache/sub/b.txt it deletes
     * a.txt and sub/b.txt, then sub once it is empty, then cache itself.
     */
    public boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                if (!deleteRecursive(new File(file, list[i]))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file == null || !file.isFile()) {
            return false;
        } else {
            return file.delete();
        }
    }

    /**
     * Shows a cancelable, untitled dialog built on the given activity. The close button dismisses
     * it. The update button opens the store page for this package and leaves the dialog open.
     */
    public void showUpdateDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, R.style.ThemeDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_app_update_dialog);
        final ImageView closeButton = dialog.findViewById(R.id.closeButton);
        final ImageView updateButton = dialog.findViewById(R.id.updateButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The market: scheme needs a store app to handle it; without one the tap does
                // nothing.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
        dialog.show();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivitySettingBinding inflatedBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        this.binding.txtVersion.setText("Version 3.0");
        this.binding.btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Goes through AdBaseActivity.onBackPressed, so this press also counts toward the
                // shared interstitial interval.
                SettingActivity.super.onBackPressed();
            }
        });
        this.binding.btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Sends the message and the store link as plain text through ACTION_SEND, without
                // a chooser wrapper.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Hey check out my app and share your friends : https://play.google.com/store/apps/details?id=" + SettingActivity.this.getPackageName());
                intent.setType("text/plain");
                SettingActivity.this.startActivity(intent);
            }
        });
        this.binding.btnRate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String packageName = SettingActivity.this.getPackageName();
                SettingActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
        this.binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The second argument of onSuccess() tells whether an update exists; true opens the
                // store dialog, false shows a toast.
                new AppUpdaterUtils(SettingActivity.this).withListener(new AppUpdaterUtils.UpdateListener() {
                    public void onFailed(AppUpdaterError updateError) {
                        Log.d("AppUpdater Error", "Something went wrong");
                    }

                    public void onSuccess(Update updateInfo, Boolean isUpdateAvailable) {
                        if (isUpdateAvailable) {
                            SettingActivity.this.showUpdateDialog(SettingActivity.this);
                        } else {
                            Toast.makeText(SettingActivity.this, "Update Not Found", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).start();
            }
        });
        this.binding.btnLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Opens the URL held in AdManager.webUrl. When no app can handle it, the tap
                    // is dropped silently.
                    SettingActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AdManager.webUrl)));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
        this.binding.btnMoreApps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // MoreActivity is started from the AdCallback. It opens at once when no ad is
                // shown; when an ad is shown, it opens only after dismissal or a failed show.
                SettingActivity.this.showInterstitial(SettingActivity.this, new AdCallback() {
                    public void onComplete() {
                        SettingActivity.this.startActivity(new Intent(SettingActivity.this, MoreActivity.class));
                    }
                });
            }
        });
        // Replaces the update listener set above on the same view
        this.binding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The toast appears whether or not every file was deleted, because clearCache
                // reports nothing.
                SettingActivity.this.clearCache(SettingActivity.this);
                Toast.makeText(SettingActivity.this, "Clear Cache", Toast.LENGTH_SHORT).show();
            }
        });
        // The initial state is set before the listener is attached, so it does not fire and
        // recreate the activity during onCreate.
        this.binding.switchTheme.setChecked(new ThemePrefs(this).getThemeMode() == 1);
        this.binding.switchTheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Marks AdManager.themeChanged, then saves 1 for dark or 0 for light. recreate()
                // runs onCreate again, where AdBaseActivity applies the saved mode.
                AdManager.themeChanged = true;
                new ThemePrefs(SettingActivity.this).setThemeMode(z ? 1 : 0);
                SettingActivity.this.recreate();
            }
        });
    }
}
