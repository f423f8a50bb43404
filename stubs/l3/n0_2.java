// Alias of Compose UI's MeasureScope (build/aliases/compose-ui.txt) as t1.q_2 names it: B is layout
// (width, height, alignment lines, placement block). Never runs.
package l3;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface n0_2 extends n3.o0, androidx.compose.ui.layout.MeasureScope {
    MeasureResult B(int width, int height, Map<?, ?> alignmentLines, Function1<?, ?> placementBlock);
}
