// Stand-in for the wallet-connection SDK's pulse module (file class PulseModuleKt; the SDK is not served here):
// the Koin definition in the R8 form app.signing.ModuleContent kind 7 calls: the module's
// captured string, then Koin's scope and parameters. The SDK's Koin graph is not built in this app,
// so none has a value to give: each says so if it is reached.
package com.valtatix.android.internal.common.di;

public final class PulseModuleKt {
    private PulseModuleKt() {
    }

    public static Object d(String name, as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("pulse module (" + name + "): the wallet-connection SDK's modules are not in this build");
    }
}
