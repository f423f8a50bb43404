// A rounded border's draw block as R8 kept its captures (fill the area, brush, corner radius, half
// stroke, stroke width, top left, border size, stroke): hands on to Compose foundation's own block
// (BorderModifierNode's private drawRoundRectBorder lambda, by reflection).
package foundation;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.lang.reflect.Method;

public final class RoundRectBorderLambda implements kotlin.jvm.functions.Function1<ContentDrawScope, kotlin.Unit> {
    private final boolean fillArea;
    private final Brush brush;
    private final long cornerRadius;
    private final float halfStroke;
    private final float strokeWidth;
    private final long topLeft;
    private final long borderSize;
    private final Stroke stroke;

    public RoundRectBorderLambda(boolean fillArea, Brush brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long borderSize, Stroke stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public kotlin.Unit invoke(ContentDrawScope scope) {
        try {
            Method m = null;
            for (Method candidate : Class.forName("androidx.compose.foundation.BorderModifierNode").getDeclaredMethods()) {
                if (candidate.getName().startsWith("drawRoundRectBorder") && candidate.getParameterCount() == 9) {
                    m = candidate;
                }
            }
            m.setAccessible(true);
            m.invoke(null, fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke, scope);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
