// Stand-in for the saver scope of Compose's listSaver (DispatchingLambda kind 10) under its readable
// name: the registry that tells which values can be saved. Nothing in the app builds that kind.
package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

interface SaveScope {
    val registry: SaveableStateRegistry?
}
