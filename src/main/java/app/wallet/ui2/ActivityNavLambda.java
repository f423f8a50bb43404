/*
 * Callback that, when invoked with a Composer and an Integer, calls PreferenceUtils.MainContent
 * for the stored MainActivity and returns Unit.INSTANCE.
 */
package app.wallet.ui2;

import app.callbacks.ComposeUpdater;
import app.callbacks.Composer;
import cc.solulu.wallet.MainActivity;
import functions.Function2;
import lang.Unit;

public final class ActivityNavLambda implements Function2 {
  public final /* synthetic */ int kind;
  public final /* synthetic */ MainActivity activity;

  /**
   * Only the third argument sets kind; the middle int is not stored.
   */
  public /* synthetic */ ActivityNavLambda(MainActivity mainActivity, int i, int i2) {
    this.kind = i2;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Both kinds make the same call, so kind does not change the output.
    switch (this.kind) {
      case 0:
        ((Integer) obj2).intValue();
        PreferenceUtils.MainContent(this.activity, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        ((Integer) obj2).intValue();
        PreferenceUtils.MainContent(this.activity, (Composer) obj, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
