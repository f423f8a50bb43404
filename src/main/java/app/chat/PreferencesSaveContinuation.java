/*
 * Keeps the Context and SharedPreferences of PushManager.uploadChatIdentity across suspension
 * points. On resume, uploadChatIdentity is called again with null arguments, and the String cast
 * resolves the method signature.
 */
package app.chat;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesSaveContinuation extends ContinuationImpl {
  public Context L$0;
  public SharedPreferences L$1;
  public int label;
  public Object result;
  public final PushManager this$0;

  public PreferencesSaveContinuation(PushManager outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags a resume for uploadChatIdentity.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.uploadChatIdentity(null, null, (String)null, this);
  }
}
