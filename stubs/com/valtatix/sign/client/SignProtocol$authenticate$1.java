// Stand-in for the sign client's authenticate callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$authenticate$1 extends SignProtocolCallback {
    private SignProtocol$authenticate$1() {
    }
}
