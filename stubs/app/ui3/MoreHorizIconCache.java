// Stand-in for the cache of material-icons' Icons.Filled.MoreHoriz under the name its call site
// (ChatMenuContent) uses: icon holds the vector that call site builds once from its path data (the
// getter was inlined there).
package app.ui3;

import app.graphics.vector.ImageVectorCache;

public final class MoreHorizIconCache {
    public static ImageVectorCache icon;

    private MoreHorizIconCache() {
    }
}
