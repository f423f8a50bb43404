/*
 * Saved state of the static CallManager.answer, holding two Call objects across suspension. Each
 * resume calls answer with a null argument and this object as its continuation.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendTransactionContinuation extends ContinuationImpl {
  public Call L$1;
  public Call L$2;
  public int label;
  public Object result;

  public SendTransactionContinuation(Continuation completion) {
    super(completion);
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit marks this as a resume.
    this.label |= Integer.MIN_VALUE;
    CallManager manager = CallManager.instance;
    return CallManager.answer(null, this);
  }
}
