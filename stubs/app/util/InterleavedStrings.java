// Stands in for Compose foundation's LazySaveableStateHolderProvider under the name of the app's
// re-homed copy of it (src/main/java/app/util/InterleavedStrings.java, left out: the served
// compose-foundation holds it), with the member its callers call (ModifierLambda, ImageDecoding):
// renderItems hands on to LazySaveableStateHolderKt.LazySaveableStateHolderProvider.
package app.util;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;

import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class InterleavedStrings {
    /** LazySaveableStateHolderProvider(content): content gets the SaveableStateHolder. */
    public static void renderItems(app.support.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider((Function3) content, composer, changed);
    }
}
