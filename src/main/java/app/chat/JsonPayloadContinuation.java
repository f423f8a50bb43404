/*
 * Keeps the Context and a JSONObject payload for ReportStore.enqueueReport while it is suspended.
 * On resume, enqueueReport is called again with null, 0 and false for its parameters, and it reads
 * its state from this object.
 */
package app.chat;

import android.content.Context;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonPayloadContinuation extends ContinuationImpl {
  public Context L$0;
  public JSONObject L$1;
  public int label;
  public Object result;
  public final ReportStore this$0;

  public JsonPayloadContinuation(ReportStore outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit distinguishes a resume from the first call.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.enqueueReport(null, null, null, null, null, null, 0, false, this);
  }
}
