package app.chat;

import com.trustwallet.core.PrivateKey;

import java.io.EOFException;
import java.math.BigInteger;

import org.json.JSONException;

import app.call.CallbackException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of WalletService.sendTronToken between suspensions, including the PrivateKey and token. They
 * stay reachable until the continuation completes or is dropped.
 */
public final class KeyExportContinuation extends ContinuationImpl {
  public BigInteger L$0;
  public String L$1;
  public PrivateKey L$2;
  public StableTokenInfo L$3;
  public String L$4;
  public int label;
  public Object result;
  public final ChatRepository this$0;

  public KeyExportContinuation(ChatRepository outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    result = WalletService.sendTronToken(null, null, null, null, this);
    return result;
  }
}
