package app.chat;

import com.trustwallet.core.PrivateKey;

import java.io.EOFException;

import org.json.JSONException;

import app.call.CallbackException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of WalletService.sendTron. L$0 is a long despite its name, and the PrivateKey and two
 * Strings stay reachable while suspended.
 */
public final class PrivateKeyStoreContinuation extends ContinuationImpl {
  public long L$0;
  public PrivateKey L$1;
  public String L$2;
  public String L$3;
  public int label;
  public Object result;
  public final ChatRepository this$0;

  public PrivateKeyStoreContinuation(ChatRepository outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    result = WalletService.sendTron(null, null, null, this);
    return result;
  }
}
