// The members of material3's SheetState and AnchoredDraggableState that the code reads under y1.f5_2
// in another form (build/aliases/material-nav.txt): the sheet's draggable state, and its offset state
// (a private field of the library's own class, read by reflection).
package y1;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableFloatState;

import java.lang.reflect.Field;

public final class SheetCalls {
    private static Field offset;

    private SheetCalls() {
    }

    public static AnchoredDraggableState<?> anchoredDraggableState(SheetState sheet) {
        return sheet.getAnchoredDraggableState$material3_release();
    }

    public static MutableFloatState offsetState(AnchoredDraggableState<?> state) {
        try {
            if (offset == null) {
                Field field = AnchoredDraggableState.class.getDeclaredField("offset$delegate");
                field.setAccessible(true);
                offset = field;
            }
            return (MutableFloatState) offset.get(state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
