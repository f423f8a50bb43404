/*
 * A static table that turns StreamState positions into switch case numbers.
 */
package app.flow;

import signal.StreamState;

public abstract class SwitchMapHolder {
    // Maps each StreamState position to its switch case label.
    public static final int[] $SwitchMap$signal$StreamState;

    static {
        // The table is sized to the enum. Positions 0, 1 and 2 get 1, 2 and 3, and any further
        // slots keep the default value 0.
        int[] map = new int[StreamState.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$signal$StreamState = map;
    }
}
