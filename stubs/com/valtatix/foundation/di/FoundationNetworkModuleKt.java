// Stand-in for the wallet-connection SDK's foundation network module (file class FoundationNetworkModuleKt; the SDK is not served here):
// the Koin definitions in the R8 forms app.signing.ModuleContent kind 11 (f) and WalletComposables2
// kind 1 (c) call: the module's captured strings, then Koin's scope and parameters. The SDK's Koin graph is not built in this app,
// so none has a value to give: each says so if it is reached.
package com.valtatix.foundation.di;

public final class FoundationNetworkModuleKt {
    private FoundationNetworkModuleKt() {
    }

    public static Object f(String name, as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("foundation network module (" + name + "): the wallet-connection SDK's modules are not in this build");
    }

    public static Object c(String first, String second, String third, as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("foundation network module (" + first + "): the wallet-connection SDK's modules are not in this build");
    }
}
