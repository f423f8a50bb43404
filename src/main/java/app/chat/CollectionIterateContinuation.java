/*
 * Holds the state of ReportStore.sendQueuedReports while it is suspended. The Context, an object,
 * the collection and its iterator are kept in fields, so the loop over the queued reports
 * continues at the same element when resumed.
 */
package app.chat;

import android.content.Context;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionIterateContinuation extends ContinuationImpl {
  public Context L$0;
  public Object L$1;
  public Collection L$2;
  public Iterator L$3;
  public int label;
  public Object result;
  public final ReportStore this$0;

  public CollectionIterateContinuation(ReportStore outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit of label marks a resume, so the callee reuses this object instead of wrapping
    // it.
    this.label |= Integer.MIN_VALUE;
    result = this.this$0.sendQueuedReports(null, this);
    return result;
  }
}
