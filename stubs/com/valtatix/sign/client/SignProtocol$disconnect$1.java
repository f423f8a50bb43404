// Stand-in for the sign client's disconnect callback: its static onSuccess and onError are
// SignProtocolCallback's.
package com.valtatix.sign.client;

public final class SignProtocol$disconnect$1 extends SignProtocolCallback {
    private SignProtocol$disconnect$1() {
    }
}
