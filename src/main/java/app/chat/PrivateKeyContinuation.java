package app.chat;

import com.trustwallet.core.PrivateKey;

import java.io.EOFException;
import java.math.BigInteger;

import app.call.CallbackException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of the static WalletService.sendEvmNative, including a PrivateKey and two
 * BigIntegers, for as long as it stays suspended; no outer instance is held.
 */
public final class PrivateKeyContinuation extends ContinuationImpl {
  public BigInteger L$0;
  public BigInteger L$1;
  public PrivateKey L$2;
  public String L$3;
  public String L$4;
  public Chain L$5;
  public int label;
  public long mainnet;
  public Object result;

  public PrivateKeyContinuation(Continuation completion) {
    super(completion);
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    result = WalletService.sendEvmNative(null, null, null, null, null, this);
    return result;
  }
}
