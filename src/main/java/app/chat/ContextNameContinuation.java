/*
 * Holds the Context and String of ChatStore2.addPeerByShareCode while that call is suspended. A
 * CallbackException raised by the resumed call leaves invokeSuspend unhandled and passes on to the
 * completion.
 */
package app.chat;

import android.content.Context;

import app.call.CallbackException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextNameContinuation extends ContinuationImpl {
  public Context L$0;
  public String L$1;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public ContextNameContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label marks this call as a resume of the suspended one.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.addPeerByShareCode(null, null, this);
    return result;
  }
}
