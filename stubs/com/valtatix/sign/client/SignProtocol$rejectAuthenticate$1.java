// Stand-in for the sign client's rejectAuthenticate callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$rejectAuthenticate$1 extends SignProtocolCallback {
    private SignProtocol$rejectAuthenticate$1() {
    }
}
