// The draw block a border uses when it draws nothing (Compose foundation's drawContentWithoutBorder):
// the content alone. A stand-in for R8's singleton of that lambda.
package foundation;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class NoBorderDraw implements kotlin.jvm.functions.Function1<ContentDrawScope, kotlin.Unit> {
    public static final NoBorderDraw instance = new NoBorderDraw();

    private NoBorderDraw() {
    }

    @Override
    public kotlin.Unit invoke(ContentDrawScope scope) {
        scope.drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
