// Stand-in for the sign client's decryptMessage callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$decryptMessage$1 extends SignProtocolCallback {
    private SignProtocol$decryptMessage$1() {
    }
}
