/*
 * Keeps the Context and SharedPreferences for PushManager.uploadInbox while it is suspended. The
 * preferences object is held here, so the upload continues with the same instance instead of
 * fetching it again after each suspension.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesLoadContinuation extends ContinuationImpl {
  public Context L$0;
  public SharedPreferences L$1;
  public int label;
  public Object result;
  public final PushManager this$0;

  public PreferencesLoadContinuation(PushManager outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this as a resume of uploadInbox.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.uploadInbox(null, null, this);
    return result;
  }
}
