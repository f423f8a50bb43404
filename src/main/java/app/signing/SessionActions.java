/*
 * Runs one wallet-connection action, chosen by kind, against the payload held in state. Kind 0
 * approves a session proposal: it reads the Ethereum address, builds an eip155 namespace from the
 * supported chains and methods, asks WalletKit to derive approved namespaces, and then approves or
 * rejects. Every other kind rejects the request or proposal carried by the payload. The payload
 * must be the subtype each kind casts to, or a ClassCastException is thrown.
 */
package app.signing;

import blockchain.Chain;
import app.chat.WalletSession;

import cc.solulu.wallet.R;

import com.valtatix.walletkit.client.Wallet;
import com.valtatix.walletkit.client.WalletKit;

import app.util.v8_2;
import app.util.w9_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import strings.StringResources;

public final class SessionActions implements Function0 {
    public final int $kind;
    public final ContinuationHolder $state;

    public SessionActions(ContinuationHolder state, int kind) {
        $kind = kind;
        $state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        ContinuationHolder continuationHolder = this.$state;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                WalletConnectHandler walletConnectHandler = WalletConnectHandler.INSTANCE;
                Wallet.Model.SessionProposal proposal = ((SessionProposalPayload) continuationHolder).proposal;
                AccessListItem showMessage = new AccessListItem(4);
                String string = (String) WalletSession.getAddresses().get(Chain.ETHEREUM);
                // A missing address is treated the same as an empty one, so both stop at the
                // not-ready message below.
                if (string == null) {
                    string = "";
                }
                // On this early return the proposal is neither approved nor rejected, and
                // requestState is left as it was.
                if (string.length() == 0) {
                    showMessage.invoke(StringResources.getString(R.string.wallet_address_not_ready));
                    return unit;
                } else {
                    List<String> chains = WalletConnectHandler.supportedChains;
                    List<String> confirmableMethods = WalletConnectHandler.confirmableMethods;
                    List<String> string2 = w9_2.h(new String[]{"accountsChanged", "chainChanged"});
                    ArrayList arrayList = new ArrayList(pj.r_2.o(chains, 10));
                    Iterator iterator = chains.iterator();
                    while (iterator.hasNext()) {
                        // Each account is the chain entry, a colon and the address: a chain entry
                        // X with address Y gives "X:Y". This yields one account per supported
                        // chain, in the same order.
                        arrayList.add((String) iterator.next() + ":" + string);
                    }
                    Wallet.Model.Namespace.Session session = new Wallet.Model.Namespace.Session(chains, (List) arrayList, confirmableMethods, string2);
                    Map<String, Wallet.Model.Namespace.Session> sessionNamespaces = pj.e0.b(new Pair("eip155", session));
                    Object result;
                    // Any Throwable from generateApprovedNamespaces is caught and turned into the
                    // result by v8_2.a, so the check below handles both outcomes through one
                    // value.
                    try {
                        result = WalletKit.INSTANCE.generateApprovedNamespaces(proposal, sessionNamespaces);
                    } catch (Throwable throwable) {
                        result = v8_2.a(throwable);
                    }
                    Throwable failure = oj.n_2.a(result);
                    if (failure != null) {
                        String message = failure.getMessage();
                        // A null exception message becomes "?", so the format string always
                        // receives an argument.
                        String reason = message != null ? message : "?";
                        showMessage.invoke(StringResources.getString(R.string.the_site_requested_permissions_beyond_what, reason));
                        WalletConnectHandler walletConnectHandler3 = WalletConnectHandler.INSTANCE;
                        // After a failed derivation, the proposal is rejected rather than left
                        // pending.
                        WalletConnectHandler.rejectProposal(proposal);
                        return unit;
                    } else {
                        Map approvedNamespaces = (Map) result;
                        String proposerPublicKey = proposal.getProposerPublicKey();
                        // Only the proposer's public key and the approved map are filled from
                        // data; the other slots are null or fixed literals.
                        Wallet.Params.SessionApprove sessionApprove = new Wallet.Params.SessionApprove(proposerPublicKey, approvedNamespaces, null, null, null, null, 60, null);
                        WalletKit.INSTANCE.approveSession(sessionApprove, new AccessListItem(7), new ErrorCallback(1, showMessage));
                        // requestState is cleared as soon as approveSession returns; neither
                        // callback passed above is what clears it here.
                        WalletConnectHandler.requestState.setValue(null);
                    }
                }
                return unit;
            case 1:
                WalletConnectHandler walletConnectHandler4 = WalletConnectHandler.INSTANCE;
                // Kinds 1 to 4 and the default only reject: kinds 1, 2 and 4 reject a request,
                // kind 3 rejects a proposal, and the default rejects a typed-data request the same
                // way kind 2 does.
                WalletConnectHandler.rejectRequest(((TransactionRequestPayload) continuationHolder).request);
                return unit;
            case 2:
                WalletConnectHandler walletConnectHandler6 = WalletConnectHandler.INSTANCE;
                WalletConnectHandler.rejectRequest(((TypedDataRequestPayload) continuationHolder).request);
                return unit;
            case 3:
                WalletConnectHandler walletConnectHandler8 = WalletConnectHandler.INSTANCE;
                Wallet.Model.SessionProposal proposal2 = ((SessionProposalPayload) continuationHolder).proposal;
                WalletConnectHandler.rejectProposal(proposal2);
                return unit;
            case 4:
                WalletConnectHandler walletConnectHandler10 = WalletConnectHandler.INSTANCE;
                WalletConnectHandler.rejectRequest(((SessionRequestPayload) continuationHolder).request);
                return unit;
            default:
                WalletConnectHandler walletConnectHandler12 = WalletConnectHandler.INSTANCE;
                // Any kind outside 0 to 4 lands here and needs state to be a
                // TypedDataRequestPayload.
                WalletConnectHandler.rejectRequest(((TypedDataRequestPayload) continuationHolder).request);
                return unit;
        }
    }
}
