// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig (the SDK can't be had here): there is
// no remote side, so fetchAndActivate completes successfully and getBoolean answers from the defaults read from the
// XML resource given to setDefaultsAsync (<defaultsMap><entry><key>..</key><value>..</value></entry>...).
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    /** The shared instance (what Firebase.remoteConfig gives). */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * The defaults are in place before this returns and the task is already complete, while the
     * SDK stores them in the background.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser =
                FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) key = value = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    // An entry that has a key but no value is kept here with an empty value,
                    // whereas the SDK skips such an entry.
                    if ("entry".equals(parser.getName()) && key != null) read.put(key, value == null ? "" : value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("unreadable remote config defaults " + resourceId, e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /**
     * This is always true, as if fetched values were activated, yet getBoolean still answers only
     * from the defaults.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        synchronized (defaults) {
            String value = defaults.get(key);
            return value != null && TRUE_VALUES.contains(value.toLowerCase(Locale.ROOT));
        }
    }
}
