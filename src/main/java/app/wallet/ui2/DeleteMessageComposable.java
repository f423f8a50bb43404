/*
 * Emits one of four pieces of content about a message, chosen by caseIndex: a label (0), an icon
 * (1), a second text (2) and a warning text for any other index. Each branch picks its resource or
 * icon from message.isMine, giving recall wording for the user's own messages and delete wording
 * otherwise. Every branch emits only when composer.S returns true and calls composer.V otherwise.
 * The only state shared between calls is the two static icon fields, fc.f6_2.a and ze_2.a, which
 * are filled on the first icon request.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import app.ui3.ze_2;

public final class DeleteMessageComposable implements bk.o {
   public final int caseIndex;
   public final ChatMessage message;

   public DeleteMessageComposable(ChatMessage message, int caseIndex) {
      this.caseIndex = caseIndex;
      this.message = message;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.caseIndex;
      // Branches 0 and 2 fall back to this value for messages that are not isMine, while the
      // default branch uses R.string.delete_message_warning instead.
      int deleteText = R.string.delete_message;
      Object unit = oj.a0_2.a;
      ChatMessage message = this.message;
      c2.r_2 composer = (c2.r_2)composerArg;
      int changed = (Integer)changedArg;
      switch (index) {
         case 0:
            // composer.S gets bit 0 of changed and whether its low two bits differ from 2: changed
            // = 2 gives (0, false), and changed = 3 gives (1, true).
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Only this text passes a third argument, field w of the y1.p0_2 value read through
               // composer.j, and 131066 is 131070 with bit 2 (value 4) cleared, matching that one
               // extra argument.
               y1.t6_2.b(o9.a_2.b(message.isMine ? R.string.recall : deleteText), null, ((y1.p0_2)composer.j(y1.r0_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            } else {
               composer.V();
            }

            return unit;
         case 1:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               b3.f_2 icon;
               // each vector is built once and cached
               if (message.isMine) {
                  // The static field is assigned only after builder.b returns, so an exception
                  // while building leaves it null and the next call builds the icon again.
                  icon = fc.f6_2.a;
                  if (icon == null) {
                     b3.e_2 builder = new b3.e_2("Filled.Undo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = b3.i0_2.a;
                     v2.o0 fill = new v2.o0(v2.s_2.b);
                     b3.g_2 path = s6.d_2.d(12.5F, 8.0F);
                     path.d(-2.65F, 0.0F, -5.05F, 0.99F, -6.9F, 2.6F);
                     path.h(2.0F, 7.0F);
                     path.o(9.0F);
                     path.g(9.0F);
                     path.i(-3.62F, -3.62F);
                     path.d(1.39F, -1.16F, 3.16F, -1.88F, 5.12F, -1.88F);
                     path.d(3.54F, 0.0F, 6.55F, 2.31F, 7.6F, 5.5F);
                     path.i(2.37F, -0.78F);
                     path.c(21.08F, 11.03F, 17.15F, 8.0F, 12.5F, 8.0F);
                     path.a();
                     // path.e is handed to the builder only after the final path.a call, so every
                     // segment above is included in the icon.
                     b3.e_2.a(builder, path.e, fill);
                     icon = builder.b();
                     fc.f6_2.a = icon;
                  }
               } else {
                  icon = ze_2.a;
                  if (icon == null) {
                     b3.e_2 builder = new b3.e_2("Filled.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = b3.i0_2.a;
                     v2.o0 fill = new v2.o0(v2.s_2.b);
                     b3.g_2 path = s6.d_2.d(6.0F, 19.0F);
                     path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     path.g(8.0F);
                     path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.h(18.0F, 7.0F);
                     path.h(6.0F, 7.0F);
                     path.o(12.0F);
                     path.a();
                     path.j(8.0F, 9.0F);
                     path.g(8.0F);
                     path.o(10.0F);
                     path.h(8.0F, 19.0F);
                     path.h(8.0F, 9.0F);
                     path.a();
                     path.j(15.5F, 4.0F);
                     path.i(-1.0F, -1.0F);
                     path.g(-5.0F);
                     path.i(-1.0F, 1.0F);
                     path.h(5.0F, 4.0F);
                     path.o(2.0F);
                     path.g(14.0F);
                     path.h(19.0F, 4.0F);
                     path.a();
                     b3.e_2.a(builder, path.e, fill);
                     icon = builder.b();
                     ze_2.a = icon;
                  }
               }

               // The last argument 4 has only bit 2 set, the position of the null third argument;
               // the tint is field w, as in branch 0.
               y1.v1.b(icon, null, null, ((y1.p0_2)composer.j(y1.r0_2.a)).w, composer, 48, 4);
            } else {
               composer.V();
            }

            return unit;
         case 2:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Unlike branch 0, no value read through composer.j is passed here, so the mask
               // stays at the plain 131070.
               y1.t6_2.b(o9.a_2.b(message.isMine ? R.string.recall_this_message : deleteText), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         default:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(message.isMine ? R.string.recall_warning : R.string.delete_message_warning), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
      }
   }
}
