/*
 * Callback that captures every argument for ChatScreenKt.ConversationScreen. When invoked with a
 * Composer and an Integer, it calls that function again with those same values and returns
 * Unit.INSTANCE.
 */
package app.wallet.ui2;

import app.callbacks.ComposeUpdater;
import app.callbacks.Composer;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import lang.Unit;

public final class WalletActionLambda implements Function2 {
  public final /* synthetic */ String text;
  public final /* synthetic */ String secondText;
  public final /* synthetic */ boolean flag;
  public final /* synthetic */ Function0 callback;
  public final /* synthetic */ Function1 handler;
  public final /* synthetic */ Function1 secondHandler;
  public final /* synthetic */ Function0 secondCallback;
  /**
   * Caller's flag value; invoke sets its lowest bit before passing it on.
   */
  public final /* synthetic */ int changed;

  public WalletActionLambda(String str, String str2, boolean z, Function0 function0, Function1 function1, Function1 function12, Function0 function02, int i) {
    this.text = str;
    this.secondText = str2;
    this.flag = z;
    this.callback = function0;
    this.handler = function1;
    this.secondHandler = function12;
    this.secondCallback = function02;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    // ORing with 1 sets only the lowest bit, so 6 becomes 7 while 7 stays 7, and the result goes
    // through ComposeUpdater.updateChangedFlags.
    ChatScreenKt.ConversationScreen(this.text, this.secondText, this.flag, this.callback, this.handler, this.secondHandler, this.secondCallback, (Composer) obj, ComposeUpdater.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
