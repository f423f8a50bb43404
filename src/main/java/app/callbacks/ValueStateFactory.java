/*
 * StateFactory that builds CompoundButtonHelper instances with itself as the view and the given
 * object as the value. hasTintList is set only for null, so requireValue on the helper yields null
 * for null and the object otherwise.
 */
package app.callbacks;

import bk.Function0;

public final class ValueStateFactory extends StateFactory {
    @Override
    public final CompoundButtonHelper createHelper(Object obj) {
        // For null the helper marks hasTintList, which keeps requireValue from failing on the null
        // value.
        if (obj == null) {
            return new CompoundButtonHelper(this, obj, true, null, false);
        }
        return new CompoundButtonHelper(this, obj, false, null, false);
    }

    public ValueStateFactory(Function0 function0) {
        super(function0);
    }
}
