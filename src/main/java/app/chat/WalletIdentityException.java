/*
 * CallbackException built with the localized wallet_has_identity_error text and code 10; the text
 * is looked up at construction.
 */
package app.chat;

import app.call.CallbackException;
import app.res.StringResources;
import cc.solulu.wallet.R;

public final class WalletIdentityException extends CallbackException {
  public WalletIdentityException() {
    super(StringResources.getString(R.string.wallet_has_identity_error), 10);
  }
}
