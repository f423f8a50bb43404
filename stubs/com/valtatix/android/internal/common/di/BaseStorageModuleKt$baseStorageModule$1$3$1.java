// Stand-in for the wallet-connection SDK's storage module (not served): the map column's entry
// form the app's callback group reaches, "key=value".
package com.valtatix.android.internal.common.di;

import java.util.Map;

public final class BaseStorageModuleKt$baseStorageModule$1$3$1 {
    private BaseStorageModuleKt$baseStorageModule$1$3$1() {
    }

    public static String a(Map.Entry<?, ?> entry) {
        return entry.getKey() + "=" + entry.getValue();
    }
}
