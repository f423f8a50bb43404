// Stand-in for the wallet-connection SDK's sign storage module's database factory (not served): the bodies of its no-op default
// callbacks ({}), which R8 left as static methods here and DefaultProvider (a zero-argument lambda
// group) calls, id 11. Each does nothing and answers Unit.
package com.valtatix.sign.di;

public final class StorageModuleKt$storageModule$1$createSignDB$1 {
    private StorageModuleKt$storageModule$1$createSignDB$1() {
    }

    public static Object c() {
        return kotlin.Unit.INSTANCE;
    }
}
