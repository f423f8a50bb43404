/*
 * Resume state for PushManager.fetchToken. No locals are kept; the last resumed value is stored in
 * result, and fetchToken is called again with this object to continue.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageReadContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final PushManager this$0;

  public StorageReadContinuation(PushManager outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume, not a new fetch.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.fetchToken(this);
    return result;
  }
}
