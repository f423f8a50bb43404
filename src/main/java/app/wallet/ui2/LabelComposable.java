/*
 * Forwards its three stored values to ChatComposables.ConversationAvatar, with flags derived from
 * the constant 433.
 */
package app.wallet.ui2;

public final class LabelComposable implements bk.o {
   public final String label;
   public final float size;
   public final float spacing;

   public LabelComposable(String label, float size, float spacing, int flags) {
      this.label = label;
      this.size = size;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      c2.r_2 composer = (c2.r_2)composerArg;
      ((Integer)changedArg).getClass();
      // changedArg is only null-checked by getClass above; the flags do not depend on its value.
      int updatedFlags = c2.b0_2.v(433);
      ChatComposables.ConversationAvatar(this.label, this.size, this.spacing, composer, updatedFlags);
      return oj.a0_2.a;
   }
}
