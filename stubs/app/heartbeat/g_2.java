// Stands in for firebase-common's heartbeat storage under its R8 name (the app's firebase-common keeps
// heartbeats in DataStore preferences; the served 21.0.0 keeps them in SharedPreferences, under the
// same names): the key of the last global heartbeat, a long, which LongQueryFunction's default kind
// (the storage's update of it) sets. Hands on to datastore-preferences' PreferencesKeys.
package app.heartbeat;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class g_2 {
    /** The last global heartbeat's time, in milliseconds. */
    public static final Preferences.Key<Long> b = PreferencesKeys.longKey("fire-global");

    private g_2() {
    }
}
