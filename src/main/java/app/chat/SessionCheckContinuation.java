/*
 * Resume state for ChatRepository.checkSession. No locals are saved, only the step label and the
 * last resumed value, which checkSession reads when this object calls it again.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionCheckContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ChatRepository this$0;

  public SessionCheckContinuation(ChatRepository outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume of checkSession.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.checkSession(this);
    return result;
  }
}
