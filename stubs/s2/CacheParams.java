// Alias of Compose UI's BuildDrawCacheParams (build/aliases/compose-callbacks.txt): i its size
// (packed). Never runs.
package s2;

import androidx.compose.ui.unit.LayoutDirection;

public interface CacheParams {
    long i();

    LayoutDirection getLayoutDirection();
}
