// Alias of kotlin.jvm.functions.Function0 (build/aliases/compose-ui.txt), the type R8 left on
// NodeCoordinator's drawBlockCallback (a Function0 lambda). Never runs.
package n3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface c1_2 extends Function0<Unit> {
}
