// Stand-in for the wallet-connection SDK's client id JWT repository interface (not served): the body
// of its generateJWT's default issuer callback ({}), which R8 left as a static method here, as the
// app's R8 Function1 group (app.mapping.ArgMapper kind 8) calls it: it ignores the client id and
// answers Unit.
package com.valtatix.foundation.crypto.data.repository;

public interface ClientIdJwtRepository {
    static Object a(String clientId) {
        return kotlin.Unit.INSTANCE;
    }
}
