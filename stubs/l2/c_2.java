// Compose's SaveableStateHolderImpl (androidx.compose.runtime.saveable, package-private there, so no
// alias can reach it) under its R8 name: DefaultProvider id 26 makes a new one over an empty map
// of saved states, as rememberSaveableStateHolder's init does. Holds the states by key.
package l2;

import java.util.Map;

public final class c_2 {
    public final Map<Object, Map<String, java.util.List<Object>>> savedStates;

    public c_2(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        this.savedStates = savedStates;
    }
}
