/*
 * Resolves a kind filter from a flag mask and collects entries from a LookupScope with it. Also
 * turns an Android AudioDeviceInfo into one of the app's AudioDevice kinds. Device types are
 * checked in a fixed order, and any type not matched gives null.
 */
package app.util;

import android.media.AudioDeviceInfo;
import android.os.Build;

import java.util.Collection;

import audio.AudioDevice;
import audio.AudioTrackRef;
import audio.DataTrackRef;
import audio.ScreenTrackRef;
import audio.SpeakerDevice;
import scopes.KindFilter;
import scopes.LookupScope;
import scopes.NameFilter;
import scopes.ScopeDefaults;

public abstract class AudioDeviceMapper {
    public static Collection collectAll(LookupScope source, KindFilter filter, int flags) {
        // Bit 0 of flags picks KindFilter.DEFAULT over the passed filter: flags 1 ignores filter,
        // while flags 0 uses it.
        KindFilter resolved = (flags & 1) != 0 ? KindFilter.DEFAULT : filter;

        ScopeDefaults collector = ScopeDefaults.INSTANCE;
        // Calling getClass() throws NullPointerException if INSTANCE is null, before collect runs.
        collector.getClass();
        return source.collect(resolved, NameFilter.DEFAULT);
    }

    public static final AudioDevice mapAudioDevice(AudioDeviceInfo info) {
        // Bluetooth SCO or A2DP
        if (info.getType() == 7 || info.getType() == 8) {
            return new DataTrackRef(info.getProductName().toString());
        }
        // BLE headset or BLE speaker, available from API 31
        if (Build.VERSION.SDK_INT >= 31 && (info.getType() == 26 || info.getType() == 27)) {
            return new DataTrackRef(info.getProductName().toString());
        }
        // Wired headset, wired headphones or USB headset
        if (info.getType() == 3 || info.getType() == 4 || info.getType() == 22) {
            return new SpeakerDevice();
        }
        // Built-in earpiece
        if (info.getType() == 1) {
            return new ScreenTrackRef();
        }
        // Built-in speaker
        if (info.getType() == 2) {
            return new AudioTrackRef();
        }
        // Any type not matched above, for example an HDMI output, falls through to null, so
        // callers must handle a null result.
        return null;
    }
}
