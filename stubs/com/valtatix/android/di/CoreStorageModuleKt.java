// Stand-in for the wallet-connection SDK's Koin module definitions (not served; the SDK's storage
// and AppKit modules and the databases they build are not in the tree): the definition bodies that
// ComposeContent kinds 7 and up and app.callbacks.ComposeContentLambda kind 2 forward to. Nothing in the tree creates those kinds, so no
// definition here is reached; each one says so if it is.
package com.valtatix.android.di;

import parameters.DefinitionArgs;
import scopes.ScopeNode;

public final class CoreStorageModuleKt {
    private CoreStorageModuleKt() {
    }

    private static IllegalStateException missing() {
        return new IllegalStateException("the wallet-connection SDK's module definitions are not part of this build");
    }

    /** app.callbacks.ComposeContentLambda kind 2: a storage definition over a captured value and string. */
    public static Object a(storage.StorageConfig config, String name, org.koin.core.scope.Scope scope, org.koin.core.parameter.ParametersHolder args) {
        throw missing();
    }

    public static Object b(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object c(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }
}
