// Stand-in for the sign client's approveAuthenticate callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$approveAuthenticate$1 extends SignProtocolCallback {
    private SignProtocol$approveAuthenticate$1() {
    }
}
