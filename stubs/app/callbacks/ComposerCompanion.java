// Stand-in for androidx.compose.runtime.Composer.Companion under a readable name: the composer's
// Empty marker, under each name the files read it by (and an icon R8 merged into the class).
package app.callbacks;

public final class ComposerCompanion {
    public static final ComposerEmpty Empty = (ComposerEmpty) androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final ComposerEmpty EMPTY = Empty;
    public static final ComposerEmpty empty = Empty;

    private ComposerCompanion() {
    }

    /** The cancel icon R8 filed here: material-icons' own Close. */
    public static androidx.compose.ui.graphics.vector.ImageVector cancelIcon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
