// Stand-in for androidx.compose.runtime.Composer.Companion under a readable name: the composer's
// Empty marker, under each name the files read it by.
package app.callbacks;

public final class ComposerCompanion {
    public static final ComposerEmpty Empty = (ComposerEmpty) androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final ComposerEmpty EMPTY = Empty;
    public static final ComposerEmpty empty = Empty;

    private ComposerCompanion() {
    }
}
