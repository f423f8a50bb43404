/*
 * Two-argument callback with two kinds. Kind 0 draws a String through AppButton.Text. Kind 1
 * forwards an ImageVectorCache with the same index pair to PreferenceUtils.VectorItem. Both kinds
 * use index and selectedIndex and return Unit.INSTANCE.
 */
package app.wallet.ui2;

import app.callbacks.ComposeUpdater;
import app.callbacks.Composer;
import app.ui5.AppButton;
import font.FontWeight;
import functions.Function2;
import graphics.ImageVectorCache;
import lang.Unit;

public final class TextDialogLambda implements Function2 {
  public final /* synthetic */ int kind;
  public final /* synthetic */ Object target;
  public final /* synthetic */ int index;
  public final /* synthetic */ int selectedIndex;

  /**
   * Sets kind 1; the fourth int is not stored.
   */
  public /* synthetic */ TextDialogLambda(ImageVectorCache cache, int i, int i2, int i3) {
    this.kind = 1;
    this.target = cache;
    this.index = i;
    this.selectedIndex = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        String str = (String) this.target;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Draw the text only when this group has to run; otherwise skip it
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
          // The weight depends on whether this entry is the selected one: index 2 with
          // selectedIndex 2 gets FontWeight.Z, and index 3 with selectedIndex 2 gets FontWeight.X.
          AppButton.Text(str, null, 0L, 0L, null, this.index == this.selectedIndex ? FontWeight.Z : FontWeight.X, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        ImageVectorCache cache = (ImageVectorCache) this.target;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        PreferenceUtils.VectorItem(cache, this.index, this.selectedIndex, composer2, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  /**
   * Sets kind 0 and keeps the string as target.
   */
  public TextDialogLambda(String str, int i, int i2) {
    this.kind = 0;
    this.target = str;
    this.index = i;
    this.selectedIndex = i2;
  }
}
