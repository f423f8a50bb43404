package app.wallet.ui2;

import android.content.Context;
import app.callbacks.MutableState;
import async.Continuation;
import functions.Function0;
import tasks.ContinuationImpl;

/**
 * Continuation state for a suspended ChatStore.submitLabProfile call (the invite sheet's join:
 * busy and error states, context, onDone), kept across suspensions.
 */
public final class ResumableCall extends ContinuationImpl {
  public Function0 action;
  public int label;
  public Object result;
  public MutableState composer;
  public Object saved;
  public Context context;
  public MutableState previousComposer;

  public ResumableCall(Continuation continuation) {
    super(continuation);
  }

  @Override
  public Object invokeSuspend(Object obj) {
    // Keep the resumed value here so runTask can read it once re-entered.
    this.result = obj;
    // Mark the call as resumed before re-entering the suspend function
    this.label |= Integer.MIN_VALUE;
    return app.chat.ChatStore.submitLabProfile(null, null, null, null, null, null, this);
  }
}
