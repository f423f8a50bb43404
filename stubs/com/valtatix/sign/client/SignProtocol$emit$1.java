// Stand-in for the sign client's emit callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$emit$1 extends SignProtocolCallback {
    private SignProtocol$emit$1() {
    }
}
