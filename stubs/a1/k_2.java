// Stand-in for the outlined end of Updater.set(compositeKeyHash, SetCompositeKeyHash) in lowered
// layouts (the caller has already checked inserting / the remembered hash): remembers the hash and
// applies the setter to the current node, as the runtime's Updater does.
package a1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v(int remembered, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(hash, setter);
    }
}
