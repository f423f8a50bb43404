// Calls into Compose UI's CacheDrawScope for its alias s2.d_2 (cacheParams is internal there).
package s2;

import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.draw.CacheDrawScope;

public final class DrawCalls {
    private DrawCalls() {
    }

    public static BuildDrawCacheParams cacheParams(CacheDrawScope scope) {
        return scope.getCacheParams$ui_release();
    }
}
