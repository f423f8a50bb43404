// Stand-in for the wallet-connection SDK's Koin module definitions (not served; the SDK's storage
// and AppKit modules and the databases they build are not in the tree): the definition bodies that
// ComposeContent kinds 7 and up forward to, and (l, q: the module's captured storage prefix, then
// Koin's scope and parameters) app.signing.ModuleContent kinds 1 and 2. Nothing in the tree creates
// those kinds, so no definition here is reached; each one says so if it is.
package com.valtatix.android.internal.common.di;

import parameters.DefinitionArgs;
import scopes.ScopeNode;

public final class BaseStorageModuleKt {
    private BaseStorageModuleKt() {
    }

    private static IllegalStateException missing() {
        return new IllegalStateException("the wallet-connection SDK's module definitions are not part of this build");
    }

    public static Object a(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object c(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object e(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object f(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object i(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object j(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object k(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object m(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object n(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object o(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object w(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object l(String prefix, as.a_2 scope, wr.a_2 parameters) {
        throw missing();
    }

    public static Object q(String prefix, as.a_2 scope, wr.a_2 parameters) {
        throw missing();
    }
}
