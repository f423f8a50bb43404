/*
 * Keeps two longs, a String and a bk.l_2 value for RedPacketContract.waitForReceipt across
 * suspension. Each resume passes null and 0L as arguments and reads its state from this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedSendContinuation extends ContinuationImpl {
  public long J$0;
  public long J$1;
  public String L$0;
  public bk.l_2 L$1;
  public int label;
  public Object result;
  public final RedPacketContract this$0;

  public TimedSendContinuation(RedPacketContract outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume of waitForReceipt.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.waitForReceipt(null, 0L, null, this);
  }
}
