/*
 * Saves only the Context for ChatStore2.enableChat between suspensions. Resuming re-enters
 * enableChat with a null Context argument and this object, from which the saved Context is read.
 */
package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSignalContinuation extends ContinuationImpl {
  public Context L$0;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public ContextSignalContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The set sign bit marks the call as a resume.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.enableChat(null, this);
  }
}
