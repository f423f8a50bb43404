// Calls into foundation's text selection and context menu for the aliases in u1, f1 and d4
// (internal members there, whose JVM names Java can call).
package u1;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuState_androidKt;
import androidx.collection.MutableLongObjectMap;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionCalls {
    private SelectionCalls() {
    }

    /** ContextMenuScope.item with the default modifier and no leading icon (R8's mask 10). */
    public static void item(ContextMenuScope scope, Function2<Object, Object, String> label, boolean enabled,
                            Function0<Unit> onClick) {
        scope.item(label, Modifier.Companion, enabled, null, onClick);
    }

    public static void close(f1.l_2 state) {
        ContextMenuState_androidKt.close((ContextMenuState) (Object) state);
    }

    public static void copy(l0_2 manager) {
        ((SelectionManager) (Object) manager).copy$foundation_release();
    }

    public static void selectAll(l0_2 manager) {
        ((SelectionManager) (Object) manager).selectAll$foundation_release();
    }

    public static void fieldAction(y0_2 stub, int kind) {
        TextFieldSelectionManager manager = (TextFieldSelectionManager) (Object) stub;
        switch (kind) {
            case 0: manager.cut$foundation_release(); break;
            case 1: manager.copy$foundation_release(true); break;
            case 2: manager.paste$foundation_release(); break;
            default: manager.selectAll$foundation_release(); break;
        }
    }

    @SuppressWarnings("unchecked")
    public static MutableState<Object> enabled(TextFieldSelectionManager manager) {
        try {
            Field field = TextFieldSelectionManager.class.getDeclaredField("enabled$delegate");
            field.setAccessible(true);
            return (MutableState<Object>) field.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object visualTransformation(TextFieldSelectionManager manager) {
        return manager.getVisualTransformation$foundation_release();
    }

    public static Object clipboard(TextFieldSelectionManager manager) {
        return manager.getClipboard$foundation_release();
    }

    public static AnnotatedString text(TextFieldValue value) {
        return value.getAnnotatedString();
    }

    /**
     * MultiSelectionLayout's private createAndPutSubSelection (R8 made it static; the library's own
     * needs an instance): the info's selection from start to end, reversed when the handles cross.
     */
    public static void putSubSelection(MutableLongObjectMap<Selection> map, Selection selection, SelectableInfo info,
                                       int start, int end) {
        Selection sub = selection.getHandlesCrossed()
                ? info.makeSingleLayoutSelection(end, start)
                : info.makeSingleLayoutSelection(start, end);
        if (start > end) {
            throw new IllegalStateException("minOffset should be less than or equal to maxOffset: " + sub);
        }
        map.set(info.getSelectableId(), sub);
    }

    public static TextLayoutResult layoutResult(SelectableInfo info) {
        return info.getTextLayoutResult();
    }

    public static TextLayoutInput layoutInput(TextLayoutResult result) {
        return result.getLayoutInput();
    }

    public static AnnotatedString inputText(TextLayoutInput input) {
        return input.getText();
    }
}
