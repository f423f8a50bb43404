/*
 * Renders one button, bar or slot of a screen section, chosen by caseIndex, around a shared
 * callback onAction and a state holder whose value type depends on the case. Each case casts the
 * first argument to c2.r_2 and reads Integer flags. It draws only when composer.S returns true,
 * and otherwise calls composer.V. Most button cases wrap onAction in a ClearFlagAction kept in the
 * composer. Case 7 draws a top bar whose action slot is a nested instance of this class with index
 * 8.
 */
package app.wallet.ui2;

import dialogs.DialogContents;
import wallet.signing.SignRequestUtils;
import app.ui2.ThemeColors;

public final class SectionContentLambda implements bk.o {

  /**
   * State value types by case: 3 holds a JoinState, 6 a PaymentStatus, 8 a Boolean and 9 a String.
   * A value of another type throws ClassCastException at the cast.
   */
  public final int caseIndex;

  public final bk.a_2 onAction;

  public final c2.i1_2 state;

  public SectionContentLambda(
      final bk.a_2 onAction, final c2.i1_2 state, final int caseIndex) {

    this.caseIndex = caseIndex;
    this.onAction = onAction;
    this.state = state;
  }

  @Override
  public final Object invoke(final Object o, final Object flags) {
    final int caseIndex = this.caseIndex;
    // The remember steps compare this marker with what composer.P returns.
    final c2.e1_2 empty = c2.l_2.a;
    final bk.a_2 onAction = this.onAction;
    final oj.a0_2 unit = oj.a0_2.a;
    final c2.i1_2 state = this.state;
    switch (caseIndex) {
      case 0:
        {
          final c2.r_2 composer = (c2.r_2) o;
          final int intValue = ((Integer) flags).intValue();
          if (composer.S(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final int n = 0;
            final boolean changed = composer.f(onAction);
            Object rememberedValue = composer.P();
            // A new ClearFlagAction is built and stored through k0 only when composer.f(onAction)
            // is true or P returns the marker. Otherwise the object P returned is reused. The
            // check looks only at onAction, so a different state holder alone keeps the earlier
            // action object.
            if (changed || rememberedValue == empty) {
              // The third constructor argument differs per case: 0 here, 2 in case 1, 5 in case 2,
              // 16 in case 4, 14 in case 5 and 19 in default.
              rememberedValue = new ClearFlagAction(onAction, state, n);
              composer.k0(rememberedValue);
            }
            final bk.a_2 function0 = (bk.a_2) rememberedValue;
            final boolean hostLoadSpec = false;
            final o2.r_2 modifier = null;
            // Every remembered y1.r4_2.g button passes flags 805306368 and mask 510; only the
            // action and the content differ between these cases.
            y1.r4_2.g(function0, modifier, hostLoadSpec, null, null, null, GroupIcons.closeButtonContent, composer, 805306368, 510);
          } else {
            composer.V();
          }
          return unit;
        }
      case 1:
        {
          final c2.r_2 composer2 = (c2.r_2) o;
          final int intValue2 = ((Integer) flags).intValue();
          if (composer2.S(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
            final boolean changed2 = composer2.f(onAction);
            Object rememberedValue2 = composer2.P();
            if (changed2 || rememberedValue2 == empty) {
              rememberedValue2 = new ClearFlagAction(onAction, state, 2);
              composer2.k0(rememberedValue2);
            }
            final bk.a_2 function2 = (bk.a_2) rememberedValue2;
            final boolean hostLoadSpec2 = false;
            final o2.r_2 modifier2 = null;
            y1.r4_2.g(function2, modifier2, hostLoadSpec2, null, null, null, GroupIcons.cancelButtonContent, composer2, 805306368, 510);
          } else {
            composer2.V();
          }
          return unit;
        }
      case 2:
        {
          final c2.r_2 composer3 = (c2.r_2) o;
          final int intValue3 = ((Integer) flags).intValue();
          if (composer3.S(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
            final boolean changed3 = composer3.f(onAction);
            Object rememberedValue3 = composer3.P();
            if (changed3 || rememberedValue3 == empty) {
              rememberedValue3 = new ClearFlagAction(onAction, state, 5);
              composer3.k0(rememberedValue3);
            }
            final bk.a_2 function3 = (bk.a_2) rememberedValue3;
            final boolean hostLoadSpec3 = false;
            final o2.r_2 modifier3 = null;
            y1.r4_2.g(function3, modifier3, hostLoadSpec3, null, null, null, GroupIcons.doneButtonContent, composer3, 805306368, 510);
          } else {
            composer3.V();
          }
          return unit;
        }
      case 3:
        {
          final c2.r_2 composer4 = (c2.r_2) o;
          final int intValue4 = ((Integer) flags).intValue();
          if (composer4.S(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
            final JoinState joinState = (JoinState) state.getValue();
            final JoinState loading = JoinState.LOADING;
            // LOADING, READY, JOINING and FAILED show the button, which calls onAction directly
            // without a remembered wrapper. Any other value draws nothing. Both branches call a0
            // with their own key and then p(false), so each path makes the same pair of calls.
            if (joinState == loading || (JoinState) state.getValue() == JoinState.READY || (JoinState) state.getValue() == JoinState.JOINING || (JoinState) state.getValue() == JoinState.FAILED)
            {
              composer4.a0(-503571983);
              final bk.a_2 onAction2 = this.onAction;
              final bk.a_2 function4 = onAction2;
              final boolean hostLoadSpec4 = false;
              final o2.r_2 modifier4 = null;
              y1.r4_2.g(function4, modifier4, hostLoadSpec4, null, null, null, GroupIcons.joinStatusButtonContent, composer4, 805306368, 510);
              composer4.p(false);
            } else {
              composer4.a0(-503478766);
              composer4.p(false);
            }
          } else {
            composer4.V();
          }
          return unit;
        }
      case 4:
        {
          final c2.r_2 composer5 = (c2.r_2) o;
          final int intValue5 = ((Integer) flags).intValue();
          if (composer5.S(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
            final int n8 = 0;
            final boolean changed4 = composer5.f(onAction);
            Object rememberedValue4 = composer5.P();
            if (changed4 || rememberedValue4 == empty) {
              rememberedValue4 = new ClearFlagAction(onAction, state, 16);
              composer5.k0(rememberedValue4);
            }
            final bk.a_2 function5 = (bk.a_2) rememberedValue4;
            final boolean hostLoadSpec5 = false;
            final o2.r_2 modifier5 = null;
            // Unlike the other buttons, this one uses y1.r4_2.d with content built by k2.p.d from
            // GroupCreationContent(10, state). The flags n8 | 0x30000 equal 196608, since n8 is 0.
            y1.r4_2.d(function5, modifier5, hostLoadSpec5, null, k2.p.d(2000521923, new GroupCreationContent(10, state), composer5), composer5, n8 | 0x30000, 30);
          } else {
            composer5.V();
          }
          return unit;
        }
      case 5:
        {
          final c2.r_2 composer6 = (c2.r_2) o;
          final int intValue6 = ((Integer) flags).intValue();
          if (composer6.S(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
            final boolean changed5 = composer6.f(onAction);
            Object rememberedValue5 = composer6.P();
            if (changed5 || rememberedValue5 == empty) {
              rememberedValue5 = new ClearFlagAction(onAction, state, 14);
              composer6.k0(rememberedValue5);
            }
            final bk.a_2 function6 = (bk.a_2) rememberedValue5;
            final boolean hostLoadSpec6 = false;
            final o2.r_2 modifier6 = null;
            y1.r4_2.g(function6, modifier6, hostLoadSpec6, null, null, null, GroupIcons.confirmButtonContent, composer6, 805306368, 510);
          } else {
            composer6.V();
          }
          return unit;
        }
      case 6:
        {
          final c2.r_2 composer7 = (c2.r_2) o;
          final int intValue7 = ((Integer) flags).intValue();
          if (composer7.S(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
            // The third argument is true while the payment is not pending. Passing a computed
            // value comes with mask 506 instead of 510, as in case 8.
            final boolean b = !((PaymentStatus) state.getValue()).isPending();
            final bk.a_2 onAction3 = this.onAction;
            final k2.j_2 paymentButtonContent = GroupIcons.paymentButtonContent;
            final bk.a_2 function7 = onAction3;
            final o2.r_2 modifier7 = null;
            y1.r4_2.g(function7, modifier7, b, null, null, null, paymentButtonContent, composer7, 805306368, 506);
          } else {
            composer7.V();
          }
          return unit;
        }
      case 7:
        {
          final c2.r_2 composer8 = (c2.r_2) o;
          final int intValue8 = ((Integer) flags).intValue();
          if (composer8.S(intValue8 & 0x1, (intValue8 & 0x3) != 0x2)) {
            final k2.j_2 titleContent = GroupIcons.topBarTitleContent;
            final int n12 = 390;
            // The nested index-8 instance shares onAction and state, so the state holder here must
            // hold a Boolean for that inner button.
            final k2.j_2 composableLambda2 = k2.p.d(-1889563017, new SectionContentLambda(onAction, state, 8), composer8);
            final o2.r_2 modifier8 = null;
            final float n13 = 0.0f;
            final float spec = y1.x6_2.a;
            // The bar colors come from y1.x6_2.a applied to ThemeColors.containerColor(). The
            // values 390 and 186 are passed through unchanged.
            y1.x_2.c(titleContent, modifier8, composableLambda2, null, n13, null, y1.x6_2.a(ThemeColors.containerColor(), composer8), composer8, n12, 186);
          } else {
            composer8.V();
          }
          return unit;
        }
      case 8:
        {
          final c2.r_2 composer9 = (c2.r_2) o;
          final int intValue9 = ((Integer) flags).intValue();
          if (composer9.S(intValue9 & 0x1, (intValue9 & 0x3) != 0x2)) {
            // Unboxes the Boolean state, so a null value throws NullPointerException. The third
            // argument is its negation, so a true state passes false.
            final boolean b2 = !(boolean) state.getValue();
            final k2.j_2 content = GroupIcons.submitButtonContent;
            final bk.a_2 function8 = this.onAction;
            final o2.r_2 modifier9 = null;
            y1.r4_2.g(function8, modifier9, b2, null, null, null, content, composer9, 805306368, 506);
          } else {
            composer9.V();
          }
          return unit;
        }
      case 9:
        {
          final c2.r_2 composer10 = (c2.r_2) o;
          final int intValue10 = ((Integer) flags).intValue();
          if (composer10.S(intValue10 & 0x1, (intValue10 & 0x3) != 0x2)) {
            final String s = (String) state.getValue();
            // A non-empty string shows the clear button; an empty string shows the default button,
            // which calls onAction.
            if (s.length() > 0) {
              composer10.a0(1006440740);
              Object rememberedValue6;
              // This ResetStateAction4(25, state) is built only when the slot holds the marker.
              // There is no composer.f check, so once created it is kept whatever onAction
              // becomes.
              if ((rememberedValue6 = composer10.P()) == empty) {
                rememberedValue6 = new ResetStateAction4(25, state);
                composer10.k0(rememberedValue6);
              }
              final bk.a_2 function9 = (bk.a_2) rememberedValue6;
              final bk.a_2 function10 = function9;
              final boolean hostLoadSpec7 = false;
              final o2.r_2 modifier10 = null;
              // The flags differ between the branches: 196614 here, against 196608 for the default
              // button.
              y1.r4_2.d(function10, modifier10, hostLoadSpec7, null, SignRequestUtils.clearButtonContent, composer10, 196614, 30);
              composer10.p(false);
            } else {
              composer10.a0(1006639016);
              final bk.a_2 function11 = this.onAction;
              final k2.j_2 content = SignRequestUtils.defaultButtonContent;
              final bk.a_2 function12 = function11;
              final boolean hostLoadSpec8 = false;
              final o2.r_2 modifier11 = null;
              y1.r4_2.d(function12, modifier11, hostLoadSpec8, null, content, composer10, 196608, 30);
              composer10.p(false);
            }
          } else {
            composer10.V();
          }
          return unit;
        }
      default:
        {
          final c2.r_2 composer11 = (c2.r_2) o;
          final int intValue11 = ((Integer) flags).intValue();
          if (composer11.S(intValue11 & 0x1, (intValue11 & 0x3) != 0x2)) {
            final boolean changed6 = composer11.f(onAction);
            Object rememberedValue7 = composer11.P();
            if (changed6 || rememberedValue7 == empty) {
              // Same remembered pattern with code 19, but it draws
              // DialogContents.actionButtonContent instead of a GroupIcons content.
              rememberedValue7 = new ClearFlagAction(onAction, state, 19);
              composer11.k0(rememberedValue7);
            }
            final bk.a_2 function13 = (bk.a_2) rememberedValue7;
            final boolean hostLoadSpec9 = false;
            final o2.r_2 modifier12 = null;
            y1.r4_2.g(function13, modifier12, hostLoadSpec9, null, null, null, DialogContents.actionButtonContent, composer11, 805306368, 510);
          } else {
            composer11.V();
          }
          return unit;
        }
    }
  }
}
