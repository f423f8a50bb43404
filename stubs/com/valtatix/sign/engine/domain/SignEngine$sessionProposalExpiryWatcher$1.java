// Stand-in for the sign SDK's engine's proposal expiry watcher (not served): the body R8 left as a
// static method here, as SignEngineFailureHandler kind 0 calls it: onError, the watcher's failure,
// which the SDK logs; the engine is not built in this app, so it does nothing.
package com.valtatix.sign.engine.domain;

public final class SignEngine$sessionProposalExpiryWatcher$1 {
    private SignEngine$sessionProposalExpiryWatcher$1() {
    }

    public static Object onError(SignEngine engine, Throwable error) {
        return kotlin.Unit.INSTANCE;
    }
}
