package app.chat;

import com.trustwallet.core.PrivateKey;

import java.io.EOFException;
import java.math.BigInteger;

import app.call.CallbackException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspended state of the static WalletService.sendEvmToken. It matches
 * PrivateKeyContinuation but keeps the token rather than a Chain in L$5.
 */
public final class PrivateKeyRecoverContinuation extends ContinuationImpl {
  public BigInteger L$0;
  public BigInteger L$1;
  public PrivateKey L$2;
  public String L$3;
  public String L$4;
  public StableTokenInfo L$5;
  public int label;
  public long mainnet;
  public Object result;

  public PrivateKeyRecoverContinuation(Continuation completion) {
    super(completion);
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    result = WalletService.sendEvmToken(null, null, null, null, null, this);
    return result;
  }
}
