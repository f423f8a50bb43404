// Stand-in for the sign client's request callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$request$1 extends SignProtocolCallback {
    private SignProtocol$request$1() {
    }
}
