/*
 * Resume state for ChatStore2.sendProfileCard, with no saved locals. Each resume passes null
 * arguments and this object, and the send continues from the step recorded in label.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignalContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public SignalContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.sendProfileCard(null, null, this);
  }
}
