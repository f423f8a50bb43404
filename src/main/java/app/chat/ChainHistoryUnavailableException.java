/*
 * Checked exception whose message is the chain_history_unavailable string, resolved once when the
 * exception is built.
 */
package app.chat;

import app.strings.StringResources;
import cc.solulu.wallet.R;

public final class ChainHistoryUnavailableException extends Exception {
    public ChainHistoryUnavailableException() {
        super(StringResources.getString(R.string.chain_history_unavailable));
    }
}
