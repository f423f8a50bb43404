/*
 * Click action that stores a fixed AccountInfo into a state holder. All four switch branches do
 * the same thing, so caseIndex does not change the result.
 */
package app.wallet.ui2;

import app.chat.AccountInfo;

public final class SetSelectedAction implements bk.a_2 {

  public final int caseIndex;

  public final AccountInfo value;

  public final c2.i1_2 state;

  public SetSelectedAction(final AccountInfo value, final c2.i1_2 state, final int caseIndex) {
    this.caseIndex = caseIndex;
    this.value = value;
    this.state = state;
  }

  /**
   * Each call writes the same captured value, so repeated clicks leave the same state; a null
   * captured value is written as null. The method always returns oj.a0_2.a.
   */
  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
      case 0:
        {
          final AccountInfo value = this.value;
          c2.i1_2 mutableState = this.state;
          mutableState.setValue(value);
          return oj.a0_2.a;
        }
      case 1:
        {
          final AccountInfo value2 = this.value;
          c2.i1_2 mutableState2 = this.state;
          mutableState2.setValue(value2);
          return oj.a0_2.a;
        }
      case 2:
        {
          final AccountInfo value3 = this.value;
          c2.i1_2 mutableState3 = this.state;
          mutableState3.setValue(value3);
          return oj.a0_2.a;
        }
      default:
        {
          final AccountInfo value4 = this.value;
          c2.i1_2 mutableState4 = this.state;
          mutableState4.setValue(value4);
          return oj.a0_2.a;
        }
    }
  }
}
