// Alias of Compose UI's CacheDrawScope (build/aliases/compose-callbacks.txt): e its cache params
// (through s2.DrawCalls.cacheParams), a onDrawWithContent. Never runs.
package s2;

import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class d_2 implements androidx.compose.ui.unit.Density {
    public CacheParams e;

    private d_2() {
    }

    public abstract DrawResult a(Function1<? super ContentDrawScope, Unit> block);
}
