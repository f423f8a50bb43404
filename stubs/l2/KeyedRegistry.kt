// Stands in for runtime-saveable's SaveableStateHolderImpl (its registries by key, `savedState`,
// and its saved states, `pending`) and its RegistryHolder (`RegistryValue`) as
// `kotlinx/coroutines/tasks/TasksLambda` kind 1 (the holder's provider DisposableEffect, built once
// in the served library) and `app.animation.DeferredBinding` kind 1 read them; the holder saves
// through the library's SaveableStateRegistry.
package l2

import androidx.compose.runtime.saveable.SaveableStateRegistry

class KeyedRegistry(
    @JvmField val savedState: MutableMap<Any?, Any?>,
    @JvmField val pending: MutableMap<Any?, Any?>,
)

class RegistryValue(@JvmField val key: Any?, @JvmField val registry: SaveableStateRegistry) {
    /** Saves the registry's values under [key] into [states]; none saved removes the key. */
    fun saveTo(states: MutableMap<Any?, Any?>) {
        val values = registry.performSave()
        if (values.isEmpty()) states.remove(key) else states[key] = values
    }
}
