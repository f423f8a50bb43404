/*
 * Marker implementation whose get returns null on every call.
 */
package app.rtc;

import provider.Marker;

public final class NullProvider implements Marker {
    @Override
    public final Object get() {
        return null;
    }
}
