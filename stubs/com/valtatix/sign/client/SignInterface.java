// Stand-in for the wallet-connection SDK's sign client interface (not served): the bodies of its no-op default
// callbacks ({}), which R8 left as static methods here and DefaultProvider (a zero-argument lambda
// group) calls, id 10, and the default onSuccess callbacks of emit, update, approve and respond (i, f,
// h, e; QueryResultMapper cases 26-29). Each does nothing and answers Unit. Its wallet and dapp delegates with the
// one event the tree hands them (SignProtocolConnectionStateHandler): the relay connection state. The
// default callbacks of request, reject, disconnect and extend (defaultOn*; SignFunctionDispatcher
// kinds 0-3) do nothing and answer Unit as well.
package com.valtatix.sign.client;

public interface SignInterface {
    static Object b() {
        return kotlin.Unit.INSTANCE;
    }

    static Object i(Sign.Params.Emit params) {
        return kotlin.Unit.INSTANCE;
    }

    static Object f(Sign.Params.Update params) {
        return kotlin.Unit.INSTANCE;
    }

    static Object h(Sign.Params.Approve params) {
        return kotlin.Unit.INSTANCE;
    }

    static Object e(Sign.Params.Response params) {
        return kotlin.Unit.INSTANCE;
    }

    static Object defaultOnSentRequest(Sign.Model.SentRequest request) {
        return kotlin.Unit.INSTANCE;
    }

    static Object defaultOnReject(Sign.Params.Reject params) {
        return kotlin.Unit.INSTANCE;
    }

    static Object defaultOnDisconnect(Sign.Params.Disconnect params) {
        return kotlin.Unit.INSTANCE;
    }

    static Object defaultOnExtend(Sign.Params.Extend params) {
        return kotlin.Unit.INSTANCE;
    }

    interface WalletDelegate {
        void onConnectionStateChange(Sign.Model.ConnectionState state);
    }

    interface DappDelegate {
        void onConnectionStateChange(Sign.Model.ConnectionState state);
    }
}
