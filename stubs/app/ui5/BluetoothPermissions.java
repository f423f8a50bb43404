// Stand-in for material3's Tab (text form) under the name the options row calls it by: renderItem is
// Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor) as R8
// specialized it for its one call (no default mask: modifier, enabled, icon and interactionSource at
// their defaults), reaching material3's own.
package app.ui5;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

import y1.Calls;

public final class BluetoothPermissions {
    private static final MethodHandle TAB = Calls.find("androidx.compose.material3.TabKt", "Tab-wqdebIU", 12);

    private BluetoothPermissions() {
    }

    public static void renderItem(boolean selected, Object onClick, Object modifier, boolean enabled, Object text,
            long selectedContentColor, long unselectedContentColor, Composer composer, int changed) {
        Calls.call(TAB, selected, onClick, modifier, enabled, text, null, selectedContentColor, unselectedContentColor, null,
                composer, changed, 1 << 2 | 1 << 3 | 1 << 5 | 1 << 8);
    }
}
