/*
 * No-argument callback that calls DappUiKt.launchWebRequest and then sets state6 to null.
 * launchWebRequest receives the context, coroutine scope, pending map, set, string, holders state2
 * to state5 and the pending request. Every state8 value runs these same two steps.
 */
package wallet.signing;

import android.content.Context;

import app.callbacks.i1_2;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeResetAction implements bk.a_2 {

    public final PendingRequest field;
    public final Context progress;
    public final CoroutineScope source;
    public final Map selected;
    public final Set selectedIndex;
    public final String state1;
    public final i1_2 state2;
    public final i1_2 state3;
    public final i1_2 state4;
    public final i1_2 state5;
    public final i1_2 state6;
    public final int state8;

    /**
     * The names are shifted: pendingRequests is the Context, progress the scope, source the Map,
     * dialogMessage the Set, context the String, code the request and signer the selector.
     */
    public ScopeResetAction(PendingRequest code, Context pendingRequests, CoroutineScope progress, Map source, Set dialogMessage, String context, i1_2 type, i1_2 network, i1_2 paymaster, i1_2 bundler, i1_2 bundlerPrefs, int signer) {
        this.state8 = signer;
        this.field = code;
        this.progress = pendingRequests;
        this.source = progress;
        this.selected = source;
        this.selectedIndex = dialogMessage;
        this.state1 = context;
        this.state2 = type;
        this.state3 = network;
        this.state4 = paymaster;
        this.state5 = bundler;
        this.state6 = bundlerPrefs;
    }

    @Override
    public final Object invoke() {
        switch (this.state8) {
            case 0 -> {
                // The request is passed last, although it is the first constructor argument.
                DappUiKt.launchWebRequest(this.progress, this.source, this.selected, this.selectedIndex, this.state1, this.state2, this.state3, this.state4, this.state5, this.field);
                // state6 is the only holder cleared, and it is not given to launchWebRequest.
                this.state6.setValue(null);
            }

            case 1 -> {
                DappUiKt.launchWebRequest(this.progress, this.source, this.selected, this.selectedIndex, this.state1, this.state2, this.state3, this.state4, this.state5, this.field);
                this.state6.setValue(null);
            }

            default -> {
                DappUiKt.launchWebRequest(this.progress, this.source, this.selected, this.selectedIndex, this.state1, this.state2, this.state3, this.state4, this.state5, this.field);
                this.state6.setValue(null);
            }
        }

        return oj.a0_2.a;
    }
}
