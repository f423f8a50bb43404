/*
 * Two-argument callback that draws a reject-style button through r4_2.g for one pending request.
 * When the composer's S check passes, it takes the object from composer.P() as the click action.
 * It builds and stores a fresh RejectRequestAction with k0 only when h flags the map or request,
 * or when P() returns c2.l_2.a. state7 0 builds that action with selector 4 and uses
 * rejectButtonLabel; any other value uses selector 3 and declineButtonLabel. If S fails, V is
 * called.
 */
package wallet.signing;

import app.callbacks.i1_2;

import java.util.Map;

import app.ui5.r4_2;

public final class RequestDialogContent implements bk.o {

    public final i1_2 error;
    public final Map field;
    public final i1_2 selected;
    public final i1_2 state1;
    public final i1_2 state2;
    public final i1_2 state3;
    public final PendingRequest state6;
    public final int state7;

    /**
     * code2 and value through type are the five i1_2 holders forwarded in order; network becomes
     * the state7 selector.
     */
    public RequestDialogContent(Map pendingRequests, PendingRequest code, i1_2 code2, i1_2 value, i1_2 source, i1_2 context, i1_2 type, int network) {
        this.state7 = network;
        this.field = pendingRequests;
        this.state6 = code;
        this.error = code2;
        this.selected = value;
        this.state1 = source;
        this.state2 = context;
        this.state3 = type;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int state5 = this.state7;
        c2.r_2 composer = (c2.r_2) p0;
        switch (state5) {
            case 0 -> {
                int changed = (Integer) p1;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Map pendingRequests = this.field;
                    boolean requestsChanged = composer.h(pendingRequests);
                    PendingRequest code = this.state6;
                    // The non-short-circuit | makes h run on both values on every pass.
                    boolean invalid = requestsChanged | composer.h(code);
                    Object onReject = composer.P();
                    if (invalid || onReject == c2.l_2.a) {
                        // Selector 4 lands in RejectRequestAction's default branch, which casts
                        // the request to TypedDataSign and throws for other request types.
                        RejectRequestAction action = new RejectRequestAction(pendingRequests, code, this.error, this.selected, this.state1, this.state2, this.state3, 4);
                        composer.k0(action);
                        onReject = action;
                    }

                    r4_2.g(
                        (bk.a_2) onReject, null, false, null, null, null, SignRequestUtils.rejectButtonLabel, composer, 805306368, 510
                    );
                } else {
                    composer.V();
                }

                return oj.a0_2.a;
            }

            default -> {
                int changed = (Integer) p1;
                // Same steps as case 0, with only the selector and label differing.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Map pendingRequests = this.field;
                    boolean requestsChanged = composer.h(pendingRequests);
                    PendingRequest code = this.state6;
                    boolean invalid = requestsChanged | composer.h(code);
                    Object onReject = composer.P();
                    if (invalid || onReject == c2.l_2.a) {
                        // Selector 3 reads the request through getId and getRequest, so any
                        // PendingRequest works here.
                        RejectRequestAction action = new RejectRequestAction(pendingRequests, code, this.error, this.selected, this.state1, this.state2, this.state3, 3);
                        composer.k0(action);
                        onReject = action;
                    }

                    r4_2.g(
                        (bk.a_2) onReject, null, false, null, null, null, SignRequestUtils.declineButtonLabel, composer, 805306368, 510
                    );
                } else {
                    composer.V();
                }

                return oj.a0_2.a;
            }
        }

    }
}
