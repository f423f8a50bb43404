/*
 * Resume state for ReportStore.reportBlock. No locals are kept, only the step label and the
 * resumed result, so each resume passes null for all three parameters.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationResultHolder extends ContinuationImpl {
  public int label;
  public Object result;
  public final ReportStore this$0;

  public ContinuationResultHolder(ReportStore outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sign bit set: reportBlock continues from label's lower bits.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.reportBlock(null, null, null, this);
  }
}
