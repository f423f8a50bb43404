// Stands in for the wallet-connection SDK's relay interface (com.valtatix, not served): the body of
// its default publish callback ({}), which R8 left as a static method here and QueryResultMapper
// (case 25) calls. It ignores the result and answers Unit.
package com.valtatix.foundation.network;

public interface RelayInterface {
    static Object c(oj.n_2 result) {
        return kotlin.Unit.INSTANCE;
    }
}
