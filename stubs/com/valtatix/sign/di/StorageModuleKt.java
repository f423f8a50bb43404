// Stand-in for the wallet-connection SDK's sign storage module (file class StorageModuleKt; the SDK is not served here):
// the Koin definition in the R8 form app.signing.ModuleContent kind 8 calls: the module's
// captured string, then Koin's scope and parameters; and the six in the form ModuleDefinitionFunction
// (kinds 24-29) calls: Koin's scope and parameters. The SDK's Koin graph is not built in this app,
// so none has a value to give: each says so if it is reached.
package com.valtatix.sign.di;

public final class StorageModuleKt {
    private StorageModuleKt() {
    }

    public static Object c(String name, as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("sign storage module (" + name + "): the wallet-connection SDK's modules are not in this build");
    }

    public static Object firstStorageDefinition(as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("sign storage module: the wallet-connection SDK's modules are not in this build");
    }

    public static Object secondStorageDefinition(as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("sign storage module: the wallet-connection SDK's modules are not in this build");
    }

    public static Object thirdStorageDefinition(as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("sign storage module: the wallet-connection SDK's modules are not in this build");
    }

    public static Object fourthStorageDefinition(as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("sign storage module: the wallet-connection SDK's modules are not in this build");
    }

    public static Object fifthStorageDefinition(as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("sign storage module: the wallet-connection SDK's modules are not in this build");
    }

    public static Object sixthStorageDefinition(as.a_2 scope, wr.a_2 parameters) {
        throw new IllegalStateException("sign storage module: the wallet-connection SDK's modules are not in this build");
    }
}
