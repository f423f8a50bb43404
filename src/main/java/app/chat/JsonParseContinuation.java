/*
 * Resume state for EthRpc.getTokenBalance. It keeps no locals of its own, only the step label and
 * the last resumed value, which getTokenBalance reads when it is called again.
 */
package app.chat;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonParseContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final EthRpc this$0;

  public JsonParseContinuation(EthRpc outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit marks this as a resume.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.getTokenBalance(null, null, this);
    return result;
  }
}
