// Stand-in for the cache of material-icons' Icons.Filled.Hearing under the name its call site
// (SwitchableContentLambda) uses: icon holds the vector that call site builds once from its path
// data (the getter was inlined there).
package app.ui3;

import vector.ImageVector;

public final class HearingIconCache {
    public static ImageVector icon;

    private HearingIconCache() {
    }
}
