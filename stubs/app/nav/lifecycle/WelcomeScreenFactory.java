// Stand-in for navigation-compose's default dialog-destination content (re-homed here;
// WelcomeRoute wraps it, DefaultScreenEntry takes it): a dialog made without content composes
// nothing.
package app.nav.lifecycle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class WelcomeScreenFactory implements Function3<Object, Composer, Integer, Unit> {
  public static final WelcomeScreenFactory INSTANCE = new WelcomeScreenFactory();

  @Override
  public Unit invoke(Object entry, Composer composer, Integer changed) {
    return Unit.INSTANCE;
  }
}
