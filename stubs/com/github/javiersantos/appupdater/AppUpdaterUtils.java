// Stand-in for the app-updater library (not served here). start() reads the latest published
// version (plain text such as "3.1") from the URL in the system property "app.updater.url",
// compares it with the installed versionName and reports on the main thread:
// onSuccess(update, newer), or onFailed(error) when the property is unset or the URL can't be
// read.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.objects.Update;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AppUpdaterUtils {
    public static final String URL_PROPERTY = "app.updater.url";

    private final Context context;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            mainHandler.post(() -> listener.onFailed(new AppUpdaterError(URL_PROPERTY + " is not set")));
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                String latest = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                boolean newer = compare(latest, installed) > 0;
                mainHandler.post(() -> listener.onSuccess(new Update(latest), newer));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onFailed(new AppUpdaterError(e.toString())));
            }
        }).start();
    }

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    public interface UpdateListener {
        void onFailed(AppUpdaterError error);

        void onSuccess(Update update, Boolean isUpdateAvailable);
    }
}
