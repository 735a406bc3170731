// Stand-in for the app-updater library (not served here). d() reads the latest published
// version (plain text such as "3.1") from the URL in the system property "app.updater.url",
// compares it with the installed versionName and reports on the main thread: b(update, newer),
// or a(error) when the property is unset or the URL can't be read.
package c1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class a_2 {
    public static final String URL_PROPERTY = "app.updater.url";

    private final Context context;
    private c_2 listener;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 e(c_2 listener) {
        this.listener = listener;
        return this;
    }

    public void d() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            mainHandler.post(() -> listener.a(new d1.a_2(URL_PROPERTY + " is not set")));
            return;
        }
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                String latest = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                String installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                boolean newer = compare(latest, installed) > 0;
                mainHandler.post(() -> listener.b(new f1.b_2(latest), newer));
            } catch (Exception e) {
                mainHandler.post(() -> listener.a(new d1.a_2(e.toString())));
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

    public interface c_2 {
        void a(d1.a_2 error);

        void b(f1.b_2 update, Boolean isUpdateAvailable);
    }
}
