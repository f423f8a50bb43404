// One of Compose text's savers (SaversKt) as the lowered saver copies read it: saver the library's
// own, X (s for the value-class savers) its restore function, as R8 named the restore field of the
// library's Saver objects.
package y3;

import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class TextSaver {
    public final Saver saver;
    public final Function1 X;
    public final Function1 s;

    TextSaver(Saver saver) {
        this.saver = saver;
        this.X = value -> saver.restore(value);
        this.s = X;
    }
}
