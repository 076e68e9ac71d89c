/*
 * Stores the more-apps list as a JSON file in app storage: download fetches it on a background
 * thread, exists tells whether it has been saved, and load parses it into App entries on the
 * calling thread.
 */
package appslist;

import android.content.Context;

import com.quarenex.bebase.moreapps.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import log.Logger;

/**
 * The "more apps" list: be-apps.json in the app's files, a JSON array of objects with
 * packageName and name, downloaded from the configured address.
 */
public final class MoreAppsRepository {
    private MoreAppsRepository() {
    }

    public static boolean exists(Context context) {
        return file(context).exists();
    }

    /** The stored apps, in file order; empty when there is no list or it cannot be read. */
    public static List<App> load(Context context) {
        List<App> apps = new ArrayList<>();
        try {
            // A missing file or a malformed entry stops parsing; entries read before the failure
            // are still returned.
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file(context).toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                // A missing name falls back to the package name; a missing packageName is a
                // JSONException.
                apps.add(new App(entry.getString("packageName"), entry.optString("name", entry.getString("packageName"))));
            }
        } catch (IOException | JSONException e) {
            Logger.log("more apps unreadable", e);
        }
        return apps;
    }

    /**
     * Downloads url into target on a background thread, through a temporary file, then runs onDone;
     * an existing target is kept unless replace is set. A failure is logged and runs onFailure.
     */
    public static void download(URL url, File target, Runnable onDone, boolean replace, Runnable onFailure) {
        if (target.exists() && !replace) {
            // Returns without running either callback.
            return;
        }
        // onDone and onFailure run on this worker thread, so UI work in them must be posted to the
        // main thread.
        new Thread(() -> {
            File partial = new File(target.getPath() + ".part");
            try (InputStream in = url.openStream()) {
                // Writing to the .part file first means target only ever holds a complete
                // download; a failure deletes the part file and leaves the old target as it was.
                Files.copy(in, partial.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Files.move(partial.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // onDone is called without a null check, so callers must pass one.
                onDone.run();
            } catch (IOException e) {
                partial.delete();
                Logger.log("more apps download failed", url, e);
                if (onFailure != null) {
                    onFailure.run();
                }
            }
        }, "more-apps-download").start();
    }

    private static File file(Context context) {
        return new File(context.getFilesDir(), "be-apps.json");
    }
}
