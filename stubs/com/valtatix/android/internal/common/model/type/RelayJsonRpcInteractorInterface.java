// Stand-in for the wallet-connection SDK's relay JSON-RPC interactor interface (not served): the
// bodies of its no-op default callbacks ({}), which R8 left as static methods here: the success
// ones DefaultProvider (ids 19 to 24) calls, the failure ones (a Throwable or a list) ArgMapper
// calls. Each does nothing and answers Unit.
package com.valtatix.android.internal.common.model.type;

public interface RelayJsonRpcInteractorInterface {
    static Object d() {
        return kotlin.Unit.INSTANCE;
    }

    static Object e() {
        return kotlin.Unit.INSTANCE;
    }

    static Object g() {
        return kotlin.Unit.INSTANCE;
    }

    static Object s() {
        return kotlin.Unit.INSTANCE;
    }

    static Object r() {
        return kotlin.Unit.INSTANCE;
    }

    static Object j() {
        return kotlin.Unit.INSTANCE;
    }

    static Object a(Throwable error) {
        return kotlin.Unit.INSTANCE;
    }

    static Object h(Throwable error) {
        return kotlin.Unit.INSTANCE;
    }

    static Object f(Throwable error) {
        return kotlin.Unit.INSTANCE;
    }

    static Object m(java.util.List<?> list) {
        return kotlin.Unit.INSTANCE;
    }
}
