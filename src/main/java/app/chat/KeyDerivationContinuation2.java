/*
 * Keeps a Chain, two Strings and a JsonRpcException for EthRpc.sendRawTransaction across
 * suspension. Keeping the exception lets the send continue after an RPC error instead of losing
 * that error when it suspends.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyDerivationContinuation2 extends ContinuationImpl {
  public Chain L$0;
  public String L$1;
  public String L$2;
  public JsonRpcException L$3;
  public int label;
  public Object result;
  public final EthRpc this$0;

  public KeyDerivationContinuation2(EthRpc outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit marks the call as a resume.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.sendRawTransaction(null, null, this);
    return result;
  }
}
