// Stand-in for Firebase's heartbeat storage (firebase-common, not served here) under the name
// ActionHandler kind 3 reads: the heartbeat preferences hold, per user agent, a set of the dates a
// heartbeat was sent on, and KEY the date last stored. write(prefs, date) takes that date out of
// every user agent's set (a set left empty is dropped), as the clean-up after the stored
// heartbeats were read.
package heartbeat;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class HeartbeatClient {
    public static final Preferences.Key<String> KEY = PreferencesKeys.stringKey("last_stored_date");

    public synchronized void write(b6.b_2 preferences, String date) {
        MutablePreferences prefs = (MutablePreferences) (Object) preferences;
        for (Map.Entry<Preferences.Key<?>, Object> entry : new ArrayList<>(prefs.asMap().entrySet())) {
            if (!(entry.getValue() instanceof Set) || !((Set<?>) entry.getValue()).contains(date)) {
                continue;
            }
            Preferences.Key<Set<String>> key = PreferencesKeys.stringSetKey(entry.getKey().getName());
            Set<String> dates = new HashSet<>();
            for (Object value : (Set<?>) entry.getValue()) {
                dates.add((String) value);
            }
            dates.remove(date);
            if (dates.isEmpty()) {
                prefs.remove(key);
            } else {
                prefs.set(key, dates);
            }
        }
    }
}
