/*
 * Value for one pending join request: the requesting user's id, their wallet list and a timestamp,
 * with equality and hashing over all three.
 */
package app.lab;

import java.util.ArrayList;

public final class JoinRequestItem {

    public final String userId;

    public final ArrayList wallets;

    public final long timestamp;

    public JoinRequestItem(long timestamp, String userId, ArrayList wallets) {
        this.userId = userId;
        this.wallets = wallets;
        this.timestamp = timestamp;
    }

    /** The request's id: the requesting user's id, which the approve and reject requests name. */
    public final String getId() {
        return userId;
    }

    /**
     * Label for the request: what pj.q_2.J yields for the wallet list, else the wallet address
     * AccountRepository extracts from userId, else userId itself, so a non-null userId means a
     * non-null result.
     */
    public final String displayName() {
        String firstWallet = (String) pj.q_2.J(wallets);
        if (firstWallet == null) {
            AccountRepository accountRepository = AccountRepository.INSTANCE;
            firstWallet = AccountRepository.extractWalletAddress(userId);
            if (firstWallet == null) {
                firstWallet = userId;
            }
        }
        return firstWallet;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoinRequestItem)) {
            return false;
        }

        JoinRequestItem ot = (JoinRequestItem) other;
        return userId.equals(ot.userId)
                && wallets.equals(ot.wallets)
                && timestamp == ot.timestamp;
    }

    @Override
    public final int hashCode() {
        // The hash is (userId hash times 31 plus wallets hash) times 31 plus the timestamp hash,
        // over the fields equals compares.
        int i = userId.hashCode() * 31;
        int j = (wallets.hashCode() + i) * 31;
        return Long.hashCode(timestamp) + j;
    }

    public final String toString() {
        return "JoinRequestItem(userId=" + userId
                + ", wallets=" + wallets
                + ", ts=" + timestamp + ")";
    }
}
