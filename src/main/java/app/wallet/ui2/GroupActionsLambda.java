/*
 * Draws one piece of a leave-group or block-person prompt, chosen by caseIndex. A non-null group
 * selects the group wording and icon; a null group selects the person wording. Every case casts
 * the first argument to c2.r_2 and reads the second as Integer flags. It draws only when
 * composer.S returns true, and otherwise calls composer.V.
 */
package app.wallet.ui2;

import cc.solulu.wallet.R;

import app.chat.GroupInfo;
import common.GroupIcon;
import common.PersonIcon;

import text.StringResources;

public final class GroupActionsLambda implements bk.o {

  /**
   * Index 0 draws the action label, 1 the icon, 2 the title and 3 the warning text. Any other
   * value draws the report title, which requires a non-null group.
   */
  public final int caseIndex;

  public final GroupInfo group;

  public GroupActionsLambda(final GroupInfo group, final int caseIndex) {

    this.caseIndex = caseIndex;
    this.group = group;
  }

  @Override
  public final Object invoke(Object o, final Object flags) {
    Object o3 = o;
    switch (this.caseIndex) {
      case 0:
        {
          final c2.r_2 composer = (c2.r_2) o3;
          final int intValue = ((Integer) flags).intValue();
          // For example, flags 2 give S the arguments (0, false), and flags 3 give (1, true).
          if (composer.S(0x1 & intValue, (intValue & 0x3) != 0x2)) {
            final GroupInfo group = this.group;
            int n;
            if (group != null) {
              n = R.string.leave_group;
            }
            else {
              n = R.string.block;
            }
            final o2.r_2 modifier = null;
            final String b = StringResources.of(n);

            final c2.r_2 composer2 = composer;
            final int n2 = 0;
            // Case 0 is the only text case that reads composer.j(y1.r0_2.a) and passes its w field
            // as the third argument, with mask 131066 instead of 131070.
            final y1.p0_2 buttonTheme = (y1.p0_2) composer.j(y1.r0_2.a);
            final long hoverMask = 0L;
            final int shape = 0;
            final long textStyle = buttonTheme.w;
            final boolean b2 = false;
            final int maxLines = 0;
            y1.t6_2.b(b, modifier, textStyle, hoverMask, null, null, null, hoverMask, null, hoverMask, n2, b2, maxLines, shape, null, composer2, 0, 0, 131066);
          }
          else {
            composer.V();
          }
          final oj.a0_2 unit = oj.a0_2.a;
          return unit;
        }
      case 1:
        {
          final c2.r_2 composer3 = (c2.r_2) o3;
          final int intValue2 = ((Integer) flags).intValue();
          if (composer3.S(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
            final o2.r_2 modifier4 = null;
            final int changedFlags = 48;
            // Picks GroupIcon or PersonIcon by the same null test and takes field w from the same
            // composer.j(y1.r0_2.a) lookup as case 0. The values 48 and 4 are passed through
            // unchanged.
            y1.v1.b(this.group != null ? GroupIcon.get() : PersonIcon.get(), null, modifier4, ((y1.p0_2) composer3.j(y1.r0_2.a)).w, composer3, changedFlags, 4);
          }
          else {
            composer3.V();
          }
          final oj.a0_2 unit2 = oj.a0_2.a;
          return unit2;
        }
      case 2:
        {
          final c2.r_2 composer5 = (c2.r_2) o3;
          final int intValue3 = ((Integer) flags).intValue();
          if (composer5.S(0x1 & intValue3, (intValue3 & 0x3) != 0x2)) {
            final GroupInfo group2 = this.group;
            int n3;
            if (group2 != null) {
              // The title text is leave_group_q for a group and block_this_person otherwise. Every
              // other argument matches cases 3 and default.
              n3 = R.string.leave_group_q;
            }
            else {
              n3 = R.string.block_this_person;
            }
            final o2.r_2 modifier5 = null;
            final String b3 = StringResources.of(n3);
            final c2.r_2 composer6 = composer5;
            final int n4 = 0;
            final long hoverMask2 = 0L;
            final int shape2 = 0;
            final long width2 = hoverMask2;
            final boolean b4 = false;
            final long width3 = hoverMask2;
            final int maxLines2 = 0;
            y1.t6_2.b(b3, modifier5, width3, hoverMask2, null, null, null, hoverMask2, null, width2, n4, b4, maxLines2, shape2, null, composer6, 0, 0, 131070);
          }
          else {
            composer5.V();
          }
          final oj.a0_2 unit3 = oj.a0_2.a;
          return unit3;
        }
      case 3:
        {
          final c2.r_2 composer7 = (c2.r_2) o3;
          final int intValue4 = ((Integer) flags).intValue();
          if (composer7.S(0x1 & intValue4, (intValue4 & 0x3) != 0x2)) {
            final GroupInfo group3 = this.group;
            int n5;
            if (group3 != null) {
              // The body text is leave_group_warning for a group and block_explanation for a
              // person.
              n5 = R.string.leave_group_warning;
            }
            else {
              n5 = R.string.block_explanation;
            }
            final o2.r_2 modifier7 = null;
            final String b5 = StringResources.of(n5);
            final c2.r_2 composer8 = composer7;
            final int n6 = 0;
            final long hoverMask3 = 0L;
            final int shape3 = 0;
            final long width4 = hoverMask3;
            final boolean b6 = false;
            final long width5 = hoverMask3;
            final int maxLines3 = 0;
            y1.t6_2.b(b5, modifier7, width5, hoverMask3, null, null, null, hoverMask3, null, width4, n6, b6, maxLines3, shape3, null, composer8, 0, 0, 131070);
          }
          else {
            composer7.V();
          }
          final oj.a0_2 unit4 = oj.a0_2.a;
          return unit4;
        }
      default:
        {
          final c2.r_2 composer9 = (c2.r_2) o3;
          final int intValue5 = ((Integer) flags).intValue();
          if (composer9.S(0x1 & intValue5, (intValue5 & 0x3) != 0x2)) {
            // This case has no null check on group: with a null group it throws
            // NullPointerException, so only a group holder should use this index.
            final String name = this.group.name;
            final String groupName;
            // When rm.i_2.I returns true for the name, the unnamed_group string replaces it before
            // it is formatted into report_group_title.
            if (rm.i_2.I(name)) {
              groupName = StringResources.of(R.string.unnamed_group);
            }
            else {
              groupName = name;
            }
            final o2.r_2 modifier9 = null;
            final String b7 = StringResources.of(R.string.report_group_title, groupName);
            final c2.r_2 composer10 = composer9;
            final int n8 = 0;
            final long hoverMask4 = 0L;
            final int shape4 = 0;
            final long width6 = hoverMask4;
            final boolean b8 = false;
            final long width7 = hoverMask4;
            final int maxLines4 = 0;
            y1.t6_2.b(b7, modifier9, width7, hoverMask4, null, null, null, hoverMask4, null, width6, n8, b8, maxLines4, shape4, null, composer10, 0, 0, 131070);
          }
          else {
            composer9.V();
          }
          final oj.a0_2 unit5 = oj.a0_2.a;
          return unit5;
        }
    }
  }
}
