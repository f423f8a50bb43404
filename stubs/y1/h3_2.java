// Stand-in for material3's ModalBottomSheetKt under its short name, as the sheet's predictive-back
// graphicsLayer block calls it: d and e are calculatePredictiveBackScaleX and ...ScaleY (private
// there), reaching the library's own through its accessors.
package y1;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import java.lang.invoke.MethodHandle;

public final class h3_2 {
    private static final String SHEET = "androidx.compose.material3.ModalBottomSheetKt";
    private static final MethodHandle SCALE_X = Calls.find(SHEET, "access$calculatePredictiveBackScaleX", 2);
    private static final MethodHandle SCALE_Y = Calls.find(SHEET, "access$calculatePredictiveBackScaleY", 2);

    private h3_2() {
    }

    public static float d(GraphicsLayerScope scope, float progress) {
        return (float) Calls.call(SCALE_X, scope, progress);
    }

    public static float e(GraphicsLayerScope scope, float progress) {
        return (float) Calls.call(SCALE_Y, scope, progress);
    }
}
