package app.wallet.ui2;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import kotlin.jvm.functions.Function2;

/**
 * The trailing icon of a dropdown field (DropdownContent's network field): kind 25 is material3's
 * ExposedDropdownMenuDefaults.TrailingIcon, its arrow turned by the menu's [state] (expanded).
 */
public final class TrailingIconContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final c2.i1_2 state;

    public TrailingIconContent(int kind, c2.i1_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        c2.r_2 composer = (c2.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The modifier is left at its default (bit 1 of the default mask).
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) state.getValue(), null, composer, 0, 2);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
