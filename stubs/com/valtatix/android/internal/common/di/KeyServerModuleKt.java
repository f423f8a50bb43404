// Stand-in for the wallet-connection SDK's key server module (file class KeyServerModuleKt; the SDK is not served here):
// the Koin definitions in the R8 form app.signing.ModuleContent kinds 5 and 6 call: the module's
// captured string, then Koin's scope and parameters. The SDK's Koin graph is not built in this app,
// so none has a value to give: each says so if it is reached.
package com.valtatix.android.internal.common.di;

public final class KeyServerModuleKt {
    private KeyServerModuleKt() {
    }

    public static Object c(String name, as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("key server module (" + name + "): the wallet-connection SDK's modules are not in this build");
    }

    public static Object d(String name, as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("key server module (" + name + "): the wallet-connection SDK's modules are not in this build");
    }
}
