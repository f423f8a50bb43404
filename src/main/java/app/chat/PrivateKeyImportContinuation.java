package app.chat;

import com.trustwallet.core.PrivateKey;

import java.io.EOFException;

import org.json.JSONException;

import app.call.CallbackException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State of the static WalletService.sendSolana. Despite its L$ name, L$0 is a long, saved
 * along with the PrivateKey and String.
 */
public final class PrivateKeyImportContinuation extends ContinuationImpl {
  public long L$0;
  public PrivateKey L$1;
  public String L$2;
  public int label;
  public Object result;

  public PrivateKeyImportContinuation(Continuation completion) {
    super(completion);
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    result = WalletService.sendSolana(null, null, null, this);
    return result;
  }
}
