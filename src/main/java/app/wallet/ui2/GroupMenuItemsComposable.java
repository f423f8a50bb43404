/*
 * Emits one fixed piece of text or icon content per caseIndex, covering 0 to 28, with any other
 * value taking the default branch. Most cases pass the value derived from a single R.string
 * resource to y1.t6_2.b, and cases 5, 6, 9, 15, 19, 22, 25 and 26 pass an icon to y1.v1.b. Cases 2
 * and 4 emit nothing in either state and only call composer.V when composer.S returns false. The
 * only state shared between calls is the static yg_2.a icon, filled on the first case 6 call.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import app.ui3.ae_2;
import app.ui3.ff_2;
import app.ui3.ne_2;
import app.ui3.yg_2;

public final class GroupMenuItemsComposable implements bk.o {
   /**
    * Set once at construction and read only by invoke, so an instance always emits the same piece.
    */
   public final int caseIndex;

   public GroupMenuItemsComposable(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.caseIndex;
      // The base modifier for the sized icons in cases 5, 6, 9, 25 and 26, each of which passes
      // its own number to c_2.l (16, 20, 14, 22 and 20).
      o2.o modifier = o2.o.a;
      Object unit = oj.a0_2.a;
      c2.r_2 composer = (c2.r_2)composerArg;
      int changed = (Integer)changedArg;
      switch (index) {
         case 0:
            // Every branch passes composer.S bit 0 of changed and whether (changed & 3) != 2;
            // changed = 2 yields 0 and false, and changed = 1 yields 1 and true. Content is
            // emitted only on a true result.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // 131070 is 0x1FFFE, which has every bit set except bit 0; here only the first
               // argument differs from the null, 0 and false values used throughout.
               y1.t6_2.b(o9.a_2.b(R.string.rename_group), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 1:
            // Case 8 emits this same resource with an extra third argument.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.remove_from_group), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 2:
            // Case 2 has no content of its own; when composer.S returns true, the branch returns
            // without emitting anything.
            if (!composer.S(changed & 1, (changed & 3) != 2)) {
               composer.V();
            }

            return unit;
         case 3:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Case 7 repeats this exact call.
               y1.t6_2.b(o9.a_2.b(R.string.report_this_person), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 4:
            // Same empty body as case 2.
            if (!composer.S(changed & 1, (changed & 3) != 2)) {
               composer.V();
            }

            return unit;
         case 5:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               b3.f_2 icon = ff_2.a();
               String description = o9.a_2.b(R.string.rename_group);
               long tint = ((y1.p0_2)composer.j(y1.r0_2.a)).s;
               // Cases 5 and 9 draw the same ff_2.a icon with field s from composer.j as the tint;
               // they differ only in the description resource and in 16 versus 14 passed to c_2.l.
               y1.v1.b(icon, description, androidx.compose.foundation.layout.c_2.l(modifier, 16), tint, composer, 384, 0);
            } else {
               composer.V();
            }

            return unit;
         case 6:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               b3.f_2 icon = yg_2.a;
               // build the vector once and cache it
               if (icon == null) {
                  // The path is built only while yg_2.a is null and is stored there after
                  // builder.b, so every instance shares one icon; an exception during the build
                  // leaves the field null for the next call.
                  b3.e_2 builder = new b3.e_2("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = b3.i0_2.a;
                  v2.o0 fill = new v2.o0(v2.s_2.b);
                  b3.g_2 path = s6.d_2.d(12.0F, 8.0F);
                  path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.l(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.l(-2.0F, 0.9F, -2.0F, 2.0F);
                  path.l(0.9F, 2.0F, 2.0F, 2.0F);
                  path.a();
                  path.j(12.0F, 10.0F);
                  path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.l(0.9F, 2.0F, 2.0F, 2.0F);
                  path.l(2.0F, -0.9F, 2.0F, -2.0F);
                  path.l(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.a();
                  path.j(12.0F, 16.0F);
                  path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.l(0.9F, 2.0F, 2.0F, 2.0F);
                  path.l(2.0F, -0.9F, 2.0F, -2.0F);
                  path.l(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.a();
                  b3.e_2.a(builder, path.e, fill);
                  icon = builder.b();
                  yg_2.a = icon;
               }

               // The fourth argument is 0L and the last is 8, which is bit 3 alone, the position
               // of that 0L, while the modifier is supplied.
               y1.v1.b(icon, o9.a_2.b(R.string.more), androidx.compose.foundation.layout.c_2.l(modifier, 20), 0L, composer, 384, 8);
            } else {
               composer.V();
            }

            return unit;
         case 7:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.report_this_person), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 8:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // This text matches case 1 but adds field w from composer.j as the third argument,
               // hence 131066 (131070 minus bit 2).
               y1.t6_2.b(o9.a_2.b(R.string.remove_from_group), null, ((y1.p0_2)composer.j(y1.r0_2.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            } else {
               composer.V();
            }

            return unit;
         case 9:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               b3.f_2 icon = ff_2.a();
               String description = o9.a_2.b(R.string.edit_group_description);
               long tint = ((y1.p0_2)composer.j(y1.r0_2.a)).s;
               y1.v1.b(icon, description, androidx.compose.foundation.layout.c_2.l(modifier, 14), tint, composer, 384, 0);
            } else {
               composer.V();
            }

            return unit;
         case 10:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Cases 10 and 11 pair R.string.owner_must_transfer_first with
               // R.string.owner_must_transfer_body, using identical arguments.
               y1.t6_2.b(o9.a_2.b(R.string.owner_must_transfer_first), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 11:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.owner_must_transfer_body), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 12:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.group_avatar), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 13:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.edit_group_description), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 14:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // 131062 is 131070 with bit 3 (value 8) cleared, matching fc.z_2.c(17) as the
               // fourth argument; cases 18 and 21 use the same pattern, with 3072 as the paired
               // flag.
               y1.t6_2.b(o9.a_2.b(R.string.group_qr_and_link), null, 0L, fc.z_2.c(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            } else {
               composer.V();
            }

            return unit;
         case 15:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Cases 15, 19 and 22 are identical: ae_2.a with R.string.back, and mask 12
               // covering the null third argument and the 0L fourth argument (bits 2 and 3).
               y1.v1.b(ae_2.a(), o9.a_2.b(R.string.back), null, 0L, composer, 0, 12);
            } else {
               composer.V();
            }

            return unit;
         case 16:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.reset_qr_and_link), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 17:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.reset_qr_warning), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 18:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.join_requests), null, 0L, fc.z_2.c(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            } else {
               composer.V();
            }

            return unit;
         case 19:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.v1.b(ae_2.a(), o9.a_2.b(R.string.back), null, 0L, composer, 0, 12);
            } else {
               composer.V();
            }

            return unit;
         case 20:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // Case 23 emits this same text.
               y1.t6_2.b(o9.a_2.b(R.string.someone_not_on_chat), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 21:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.add_members), null, 0L, fc.z_2.c(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            } else {
               composer.V();
            }

            return unit;
         case 22:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.v1.b(ae_2.a(), o9.a_2.b(R.string.back), null, 0L, composer, 0, 12);
            } else {
               composer.V();
            }

            return unit;
         case 23:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.someone_not_on_chat), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 24:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.group_name), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         case 25:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               b3.f_2 icon = ne_2.a();
               String description = o9.a_2.b(R.string.delete);
               // Cases 25 and 26 share the ne_2.a icon and R.string.delete. Case 25 takes field w
               // from composer.j and case 26 takes the constant v2.s_2.d, with 22 versus 20 passed
               // to c_2.l and 384 versus 3456 as flags.
               long tint = ((y1.p0_2)composer.j(y1.r0_2.a)).w;
               y1.v1.b(icon, description, androidx.compose.foundation.layout.c_2.l(modifier, 22), tint, composer, 384, 0);
            } else {
               composer.V();
            }

            return unit;
         case 26:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               b3.f_2 icon = ne_2.a();
               String description = o9.a_2.b(R.string.delete);
               long tint = v2.s_2.d;
               y1.v1.b(icon, description, androidx.compose.foundation.layout.c_2.l(modifier, 20), tint, composer, 3456, 0);
            } else {
               composer.V();
            }

            return unit;
         case 27:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               // This is the only text given a sixth argument, c4.k_2.Z. 131030 is 131070 minus 8
               // and 32, which clears bits 3 and 5 for that argument and for fc.z_2.c(17).
               y1.t6_2.b(o9.a_2.b(R.string.peer_profile), null, 0L, fc.z_2.c(17), null, c4.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
            } else {
               composer.V();
            }

            return unit;
         case 28:
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.block_this_person), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
         default:
            // Every index outside 0 to 28 lands here, negative values included.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               y1.t6_2.b(o9.a_2.b(R.string.block_explanation), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.V();
            }

            return unit;
      }
   }
}
