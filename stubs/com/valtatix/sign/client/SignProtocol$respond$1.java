// Stand-in for the sign client's respond callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$respond$1 extends SignProtocolCallback {
    private SignProtocol$respond$1() {
    }
}
