// Stand-in for the wallet-connection SDK's Koin module definitions (not served; the SDK's storage
// and AppKit modules and the databases they build are not in the tree): the definition bodies that
// ComposeContent kinds 7 and up forward to. Nothing in the tree creates those kinds, so no
// definition here is reached; each one says so if it is.
package com.valtatix.android.internal.common.di;

import parameters.DefinitionArgs;
import scopes.ScopeNode;

public final class AppKitModuleKt {
    private AppKitModuleKt() {
    }

    private static IllegalStateException missing() {
        return new IllegalStateException("the wallet-connection SDK's module definitions are not part of this build");
    }

    public static Object a(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object b(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object c(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object d(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object e(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object f(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object g(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object h(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object i(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }

    public static Object k(ScopeNode scope, DefinitionArgs args) {
        throw missing();
    }
}
