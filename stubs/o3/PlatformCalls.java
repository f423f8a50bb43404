// The members of Compose UI's platform classes that the files read under o3's names and that are
// private in the library: AndroidClipboardManager's clipboardManager (o3.i_2.a), by reflection; and
// ProvideCommonCompositionLocals with its owner given as the files hold it.
package o3;

import android.content.ClipboardManager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function2;

import java.lang.reflect.Field;

public final class PlatformCalls {
    private PlatformCalls() {
    }

    /** CompositionLocalsKt.ProvideCommonCompositionLocals for o3.i1_2.a */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void provideCommonLocals(Object owner, v0_2 uriHandler, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) owner, uriHandler, content, composer, changed);
    }

    public static ClipboardManager clipboardManager(i_2 manager) {
        try {
            Field field = Class.forName("androidx.compose.ui.platform.AndroidClipboardManager").getDeclaredField("clipboardManager");
            field.setAccessible(true);
            return (ClipboardManager) field.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
