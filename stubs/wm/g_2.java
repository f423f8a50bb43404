// Alias of kotlinx-serialization's SerialKind.ENUM (build/aliases/compose-callbacks.txt): c the
// object (through zm.JsonCalls.enumKind). Never runs.
package wm;

import kotlinx.serialization.descriptors.SerialKind;

public final class g_2 {
    public static SerialKind c;

    private g_2() {
    }
}
