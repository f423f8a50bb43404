// Compose's SaveableStateHolderImpl (androidx.compose.runtime.saveable, package-private there, so no
// alias can reach it) under its R8 name: DefaultProvider id 26 makes a new one over an empty map
// of saved states, as rememberSaveableStateHolder's init does. Holds the states by key; `a`, its
// SaveableStateProvider (app.support.DispatchLambda 1), hands on to the library's holder over the
// same states (androidx.compose.runtime.saveable.SaveableHolders), under the current parent registry.
package l2;

import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 {
    public final Map<Object, Map<String, java.util.List<Object>>> savedStates;

    private androidx.compose.runtime.saveable.SaveableStateHolder holder;

    public c_2(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        this.savedStates = savedStates;
    }

    /** SaveableStateProvider(key, content) */
    public void a(Object key, k2.j_2 content, androidx.compose.runtime.Composer composer, int changed) {
        if (holder == null) {
            holder = androidx.compose.runtime.saveable.SaveableHolders.over(savedStates);
        }
        androidx.compose.runtime.saveable.SaveableHolders.setParent(holder,
                (androidx.compose.runtime.saveable.SaveableStateRegistry) composer.consume(
                        androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry()));
        holder.SaveableStateProvider(key, (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
