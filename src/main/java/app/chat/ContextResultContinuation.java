package app.chat;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextResultContinuation extends ContinuationImpl {
  public Context L$0;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public ContextResultContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks a resume so resolvePeer reuses this object; only the Context is kept
    // between its suspension points.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolvePeer(null, null, this);
  }
}
