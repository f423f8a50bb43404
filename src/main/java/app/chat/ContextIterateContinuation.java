/*
 * Holds the locals of the static ChatStore2.sendProfileCards across suspensions: a Context, a
 * ProfileCard, two Strings and an iterator. The loop over profile cards can then resume at its
 * current element. No outer instance is kept.
 */
package app.chat;

import android.content.Context;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextIterateContinuation extends ContinuationImpl {
  public Context L$0;
  public ProfileCard L$1;
  public String L$2;
  public String L$3;
  public Iterator L$4;
  public int label;
  public Object result;

  public ContextIterateContinuation(Continuation completion) {
    super(completion);
  }

  public final Object invokeSuspend(Object result) {
    this.result = result;
    // A set sign bit tells sendProfileCards that this call is a resume.
    this.label |= Integer.MIN_VALUE;
    ChatStore2 store = ChatStore2.INSTANCE;
    return ChatStore2.sendProfileCards(null, null, this);
  }
}
