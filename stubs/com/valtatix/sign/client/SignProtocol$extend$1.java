// Stand-in for the sign client's extend callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$extend$1 extends SignProtocolCallback {
    private SignProtocol$extend$1() {
    }
}
