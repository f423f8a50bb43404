/*
 * Keeps the Context and one object for ChatStore2.addMembers between its suspension points.
 * invokeSuspend re-enters addMembers with null arguments and this object, which carries the saved
 * state.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextObjectContinuation extends ContinuationImpl {
  public Context L$0;
  public Object L$1;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public ContextObjectContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The set sign bit means a resume, not a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.addMembers(null, null, null, this);
  }
}
