/*
 * Keeps a Call, a CallConnection, a RoomToken, an int and a boolean for CallManager.connectRoom
 * while it is suspended. The connection objects stay reachable through this object until
 * connectRoom completes or is dropped.
 */
package app.chat;

import app.call.CallConnection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionContinuation extends ContinuationImpl {
  public boolean Z$0;
  public int label;
  public Object result;
  public Call L$0;
  public int I$0;
  public CallConnection L$1;
  public RoomToken L$2;
  public final CallManager this$0;

  public TransactionContinuation(CallManager outer, ContinuationImpl completion) {
    super(completion);
    this.this$0 = outer;
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit signals a resume to connectRoom.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.connectRoom(null, null, this);
  }
}
