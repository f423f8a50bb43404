/*
 * Saves the Context for PushManager.unregister across its suspension points. Each resume stores
 * the incoming value in result and calls unregister again with this object, so it continues after
 * the last completed step.
 */
package app.chat;

import android.content.Context;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonFieldContinuation extends ContinuationImpl {
  public Context L$0;
  public int label;
  public Object result;
  public final PushManager this$0;

  public JsonFieldContinuation(PushManager outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags a resume, not a new call.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.unregister(null, this);
    return result;
  }
}
