// Stand-in for the sign client's rejectSession callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$rejectSession$1 extends SignProtocolCallback {
    private SignProtocol$rejectSession$1() {
    }
}
