/*
 * Two-argument callback whose kind, fixed by the constructor used, picks between
 * ChatComposables.showPickerSheet, given three flags, an action and a Function1, and
 * SearchScreenKt.ContactRow, given a ContactEntry with the same flags and action. invoke receives
 * the Composer and an Integer, casts payload to match the kind, and returns Unit.INSTANCE.
 */
package app.wallet.ui2;

import app.callbacks.ComposeUpdater;
import app.callbacks.Composer;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import lang.Unit;

public final class DialogContentLambda implements Function2 {
  public final /* synthetic */ int kind;
  public final /* synthetic */ boolean firstFlag;
  public final /* synthetic */ Function0 action;
  /**
   * Holds a Function1 when kind is 0 and a ContactEntry when kind is 1; invoke casts it by kind,
   * so the pairing set by the constructors must hold.
   */
  public final /* synthetic */ Object payload;
  public final /* synthetic */ boolean secondFlag;
  public final /* synthetic */ boolean thirdFlag;

  /**
   * Sets kind 0; the trailing int is not stored.
   */
  public /* synthetic */ DialogContentLambda(boolean z, boolean z2, boolean z3, Function0 function0, Function1 function1, int i) {
    this.kind = 0;
    this.firstFlag = z;
    this.secondFlag = z2;
    this.thirdFlag = z3;
    this.action = function0;
    this.payload = function1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposeUpdater.updateChangedFlags(3073);
        Function1 callback = (Function1) this.payload;
        ChatComposables.showPickerSheet(this.firstFlag, this.secondFlag, this.thirdFlag, this.action, callback, composer, changed);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0 lands here and casts payload to ContactEntry.
        SearchScreenKt.ContactRow((ContactEntry) this.payload, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, composer2, ComposeUpdater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  /**
   * Sets kind 1; the trailing int is not stored.
   */
  public DialogContentLambda(ContactEntry contactEntry, boolean z, boolean z2, boolean z3, Function0 function0, int i) {
    this.kind = 1;
    this.payload = contactEntry;
    this.firstFlag = z;
    this.secondFlag = z2;
    this.thirdFlag = z3;
    this.action = function0;
  }
}
