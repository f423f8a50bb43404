// Stand-in for the sign client's update callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$update$1 extends SignProtocolCallback {
    private SignProtocol$update$1() {
    }
}
