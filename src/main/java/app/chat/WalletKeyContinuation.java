/*
 * Keeps a Chain and a String for EthRpc.getNonce while it is suspended. Each resume calls getNonce
 * with null arguments and this object as its continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletKeyContinuation extends ContinuationImpl {
  public Chain L$0;
  public String L$1;
  public int label;
  public Object result;
  public final EthRpc this$0;

  public WalletKeyContinuation(EthRpc outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit marks a resume of getNonce.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.getNonce(null, null, this);
    return result;
  }
}
