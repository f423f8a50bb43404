/*
 * Saved state of the static PushManager.syncWatches: an int counter and one object. No outer
 * instance is held, and each resume calls syncWatches with a null argument and this object.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyGenerationContinuation extends ContinuationImpl {
  public int I$0;
  public Object L$0;
  public int label;
  public Object result;

  public KeyGenerationContinuation(Continuation completion) {
    super(completion);
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit signals a resume to syncWatches.
    this.label |= Integer.MIN_VALUE;
    PushManager manager = PushManager.INSTANCE;
    return PushManager.syncWatches(null, this);
  }
}
