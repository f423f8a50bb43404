/*
 * Back state with no data, shared through INSTANCE; OnBackCancellable.cancel() resets the
 * dispatcher's current state to it.
 */
package app.backhandler2;

import common.BackState;

public final class Idle extends BackState {

  public static final Idle INSTANCE = new Idle();

  @Override
  public final String toString() {
    return "Idle()";
  }
}
