// The members of Compose UI's NodeCoordinator and LayoutNodeDrawScope that the files reach under
// n3.g1_2, n3.e_2 and n3.i0_2 and that are private in the library: reached by reflection.
package n3;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Field;

public final class NodeCalls {
    private static final String COORDINATOR = "androidx.compose.ui.node.NodeCoordinator";

    private NodeCalls() {
    }

    private static Field field(String owner, String name) {
        try {
            // A missing class or field turns into IllegalStateException.
            Field f = Class.forName(owner).getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object target, String name, Object value) {
        try {
            // The field is looked up anew on each write, always on NodeCoordinator.
            field(COORDINATOR, name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static LayoutNode layoutNode(g1_2 coordinator) {
        return ((androidx.compose.ui.node.NodeCoordinator) (Object) coordinator).getLayoutNode();
    }

    public static void setDrawBlockCanvas(g1_2 coordinator, Canvas canvas) {
        set(coordinator, "drawBlockCanvas", canvas);
    }

    public static void setDrawBlockParentLayer(g1_2 coordinator, GraphicsLayer layer) {
        set(coordinator, "drawBlockParentLayer", layer);
    }

    public static void setLastLayerDrawingWasSkipped(g1_2 coordinator, boolean skipped) {
        set(coordinator, "lastLayerDrawingWasSkipped", skipped);
    }

    @SuppressWarnings("rawtypes")
    public static Function1 onCommitAffectingLayer() {
        try {
            // The null target reads the field as a static one.
            return (Function1) field(COORDINATOR, "onCommitAffectingLayer").get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CanvasDrawScope canvasDrawScope(i0_2 scope) {
        try {
            return (CanvasDrawScope) field("androidx.compose.ui.node.LayoutNodeDrawScope", "canvasDrawScope").get(scope);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
