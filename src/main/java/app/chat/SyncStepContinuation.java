/*
 * Keeps a String, a GroupCallInfo and an int for GroupCallManager.leaveCall while it is suspended.
 * Unlike its neighbours, it stores the resumed value in value rather than in result.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
  public String L$0;
  public GroupCallInfo L$1;
  public int I$0;
  public int label;
  public Object value;
  public final GroupCallManager this$0;

  public SyncStepContinuation(GroupCallManager outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.value = result;
    // A set sign bit marks the call as a resume of leaveCall.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.leaveCall(false, null, 0, this);
    return result;
  }
}
