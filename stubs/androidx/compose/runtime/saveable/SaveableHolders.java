// Reaches runtime-saveable's package-private SaveableStateHolderImpl from its own package (l2.c_2,
// the app's R8 name of it, hands its SaveableStateProvider on to one): a holder over given saved
// states, and its parent registry set as rememberSaveableStateHolder sets it.
package androidx.compose.runtime.saveable;

import java.util.List;
import java.util.Map;

public final class SaveableHolders {
    private SaveableHolders() {
    }

    public static SaveableStateHolder over(Map<Object, Map<String, List<Object>>> savedStates) {
        return new SaveableStateHolderImpl(savedStates);
    }

    public static void setParent(SaveableStateHolder holder, SaveableStateRegistry parent) {
        ((SaveableStateHolderImpl) holder).setParentSaveableStateRegistry(parent);
    }
}
