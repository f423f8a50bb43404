// Stand-in for navigation-compose's default composable-destination content (re-homed here;
// HomeRoute wraps it): a destination made without content composes nothing.
package app.nav.lifecycle;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class HomeScreenFactory implements Function4<Object, Object, Composer, Integer, Unit> {
  public static final HomeScreenFactory INSTANCE = new HomeScreenFactory();

  @Override
  public Unit invoke(Object scope, Object entry, Composer composer, Integer changed) {
    return Unit.INSTANCE;
  }
}
