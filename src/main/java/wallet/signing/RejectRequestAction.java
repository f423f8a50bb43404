/*
 * No-argument callback for declining a pending request. It removes the request's id from the
 * shared pending map, calls DappUiKt.rejectRequest with four i1_2 holders, the request's web
 * context, code 4001 and the localized user_rejected_the_request text, then sets state5 to null.
 * state8 chooses how the request is read. Selector 0 casts it to Transaction, while 1 and any
 * value outside 0 to 3 cast it to TypedDataSign, and both use the cast type's requestId and
 * context fields. Selectors 2 and 3 use the PendingRequest getters.
 */
package wallet.signing;

import app.callbacks.i1_2;

import cc.solulu.wallet.R;

import java.util.Map;

import resources.StringResources;

public final class RejectRequestAction implements bk.a_2 {

    public final PendingRequest code;
    public final Map error;
    public final i1_2 state1;
    public final i1_2 state2;
    public final i1_2 state3;
    public final i1_2 state4;
    public final i1_2 state5;
    public final int state8;

    /**
     * The i1_2 arguments land in state1 to state5 in order. network (state5) is the holder cleared
     * afterwards and is never passed to rejectRequest.
     */
    public RejectRequestAction(Map pendingRequests, PendingRequest code, i1_2 value, i1_2 source, i1_2 context, i1_2 type, i1_2 network, int paymaster) {
        this.state8 = paymaster;
        this.error = pendingRequests;
        this.code = code;
        this.state1 = value;
        this.state2 = source;
        this.state3 = context;
        this.state4 = type;
        this.state5 = network;
    }

    @Override
    public final Object invoke() {
        // The locals are shifted by one: local stateN holds field state(N-1), so rejectRequest
        // receives fields state1 to state4 in order.
        int state6 = this.state8;
        i1_2 state5 = this.state4;
        i1_2 state4 = this.state3;
        i1_2 state3 = this.state2;
        i1_2 state2 = this.state1;
        PendingRequest request = this.code;
        Map pendingRequests = this.error;
        switch (state6) {
            case 0 -> {
                // The cast throws ClassCastException when the request is not a Transaction, so the
                // selector must match the request's real type.
                Transaction transaction = (Transaction) request;
                Integer requestId = transaction.requestId;
                // Drops the entry keyed by requestId; if the key is absent, the map is left
                // unchanged.
                pendingRequests.remove(requestId);
                WebRequestContext context = transaction.context;
                String message = StringResources.getString(R.string.user_rejected_the_request);
                // The final false is passed to rejectRequest as-is, and the same arguments follow
                // on every branch.
                DappUiKt.rejectRequest(state2, state3, state4, state5, context, 4001, message, false);
                this.state5.setValue(null);
            }

            case 1 -> {
                TypedDataSign typedDataSign = (TypedDataSign) request;
                Integer requestId = typedDataSign.requestId;
                pendingRequests.remove(requestId);
                WebRequestContext context = typedDataSign.context;
                String message = StringResources.getString(R.string.user_rejected_the_request);
                DappUiKt.rejectRequest(state2, state3, state4, state5, context, 4001, message, false);
                this.state5.setValue(null);
            }

            case 2 -> {
                PendingRequest pendingRequest = request;
                // getId returns an int, which is boxed to Integer so that Map.remove finds Integer
                // keys.
                Integer id = pendingRequest.getId();
                pendingRequests.remove(id);
                WebRequestContext request2 = pendingRequest.getRequest();
                String message = StringResources.getString(R.string.user_rejected_the_request);
                DappUiKt.rejectRequest(state2, state3, state4, state5, request2, 4001, message, false);
                this.state5.setValue(null);
            }

            case 3 -> {
                PendingRequest pendingRequest = request;
                Integer id = pendingRequest.getId();
                pendingRequests.remove(id);
                WebRequestContext request2 = pendingRequest.getRequest();
                String message = StringResources.getString(R.string.user_rejected_the_request);
                DappUiKt.rejectRequest(state2, state3, state4, state5, request2, 4001, message, false);
                this.state5.setValue(null);
            }

            default -> {
                // Same as case 1, and reached by every selector outside 0 to 3, negatives
                // included.
                TypedDataSign typedDataSign = (TypedDataSign) request;
                Integer requestId = typedDataSign.requestId;
                pendingRequests.remove(requestId);
                WebRequestContext context = typedDataSign.context;
                String message = StringResources.getString(R.string.user_rejected_the_request);
                DappUiKt.rejectRequest(state2, state3, state4, state5, context, 4001, message, false);
                this.state5.setValue(null);
            }
        }

        return oj.a0_2.a;
    }
}
