// Foundation text helpers R8 outlined or kept private, for the text field's lambdas
// (app/scroll/DispatchLambda): isKey (TextFieldFocusModifier's KeyEvent.isKeyCode), placementsFor
// (BasicText's measureWithTextRangeMeasureConstraints, the link placeables and their positions),
// positionsProvider (LinksTextMeasurePolicy's shouldMeasureLinks); the last two by reflection.
package q1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class TextFieldHelpers {
    private TextFieldHelpers() {
    }

    public static boolean isKey(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    public static List<?> placementsFor(List<?> measurables, kotlin.jvm.functions.Function0<?> shouldMeasureLinks) {
        try {
            Method m = Class.forName("androidx.compose.foundation.text.BasicTextKt")
                    .getDeclaredMethod("measureWithTextRangeMeasureConstraints", List.class, kotlin.jvm.functions.Function0.class);
            m.setAccessible(true);
            return (List<?>) m.invoke(null, measurables, shouldMeasureLinks);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static kotlin.jvm.functions.Function0<Object> positionsProvider(InlineLayout policy) {
        try {
            Field f = ((Object) policy).getClass().getDeclaredField("shouldMeasureLinks");
            f.setAccessible(true);
            return (kotlin.jvm.functions.Function0<Object>) f.get(policy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
