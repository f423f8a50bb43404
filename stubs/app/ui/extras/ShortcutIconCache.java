// Stand-in for the cache of material-icons' Icons.Filled.Shortcut under the name its call site
// (ChatMenuContent) uses: icon holds the vector that call site builds once from its path data (the
// getter was inlined there).
package app.ui.extras;

import app.graphics.vector.ImageVectorCache;

public final class ShortcutIconCache {
    public static ImageVectorCache icon;

    private ShortcutIconCache() {
    }
}
