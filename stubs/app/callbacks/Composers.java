// Stand-in for androidx.compose.runtime.Composer.Companion under the name app/ui's lowered
// composables read it by: Empty, the value rememberedValue() gives for an empty slot.
package app.callbacks;

public final class Composers {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composers() {
    }
}
