// Stand-in for the sign client's approveSession callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$approveSession$1 extends SignProtocolCallback {
    private SignProtocol$approveSession$1() {
    }
}
