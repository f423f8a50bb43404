/*
 * Renders one of three composables for the stored action, chosen by caseIndex: 0 calls
 * PreferenceUtils.ActionContent, 1 and 2 both call PreferenceUtils.ActionPanel, and any other
 * value calls SignRequestUtils.QrScannerContent.
 */
package app.wallet.ui2;

import wallet.signing.SignRequestUtils;

public final class ChatActionDispatcher implements bk.o {
   public final int caseIndex;
   public final bk.l_2 action;

   public ChatActionDispatcher(int flags, int caseIndex, bk.l_2 action) {
      this.caseIndex = caseIndex;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.caseIndex;
      c2.r_2 composer = (c2.r_2)composerArg;
      ((Integer)changedArg).getClass();
      // changedArg is only null-checked by the getClass call above; no branch reads its value, and
      // each passes a constant through c2.b0_2.v instead.
      Object unit = oj.a0_2.a;
      int updatedFlags;
      switch (index) {
         case 0:
            updatedFlags = c2.b0_2.v(7);
            PreferenceUtils.ActionContent(this.action, composer, updatedFlags);
            return unit;
         case 1:
            updatedFlags = c2.b0_2.v(1);
            PreferenceUtils.ActionPanel(this.action, composer, updatedFlags);
            return unit;
         case 2:
            updatedFlags = c2.b0_2.v(1);
            PreferenceUtils.ActionPanel(this.action, composer, updatedFlags);
            return unit;
         // Every index outside 0 to 2 lands here, negative values included.
         default:
            updatedFlags = c2.b0_2.v(1);
            SignRequestUtils.QrScannerContent(this.action, composer, updatedFlags);
            return unit;
      }
   }
}
