// Stand-in for the sign client's connect callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$connect$1 extends SignProtocolCallback {
    private SignProtocol$connect$1() {
    }
}
