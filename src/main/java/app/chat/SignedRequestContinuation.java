/*
 * Keeps the locals of ChatStore2.sendMediaMessage across suspension: two byte arrays, a LabRoom,
 * three Strings and two nullable Integers. The casts in the resume call pick the right overload,
 * since every argument is null.
 */
package app.chat;

import app.lab.LabRoom;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignedRequestContinuation extends ContinuationImpl {
  public Integer I$0;
  public Integer I$1;
  public byte[] L$0;
  public LabRoom L$1;
  public String L$2;
  public byte[] L$3;
  public String L$4;
  public String L$5;
  public int label;
  public Object result;
  public final ChatStore2 this$0;

  public SignedRequestContinuation(ChatStore2 outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit tells sendMediaMessage that it is being resumed.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.sendMediaMessage(null, null, (LabRoom)null, null, null, null, (String)null, null, (Integer)null, this);
  }
}
