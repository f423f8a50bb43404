/*
 * Supplies a value through a Lazy built once from the given function. resolve ignores its scope
 * and returns lazyValue.getValue().
 */
package app.callbacks;

import app.util.TransactionRow;

import bk.Function0;

import oj.Lazy;

public final class LazyValueProvider implements MessageActions {
    public final Lazy lazyValue;

    public LazyValueProvider(Function0 function0) {
        this.lazyValue = TransactionRow.lazy(function0);
    }

    @Override
    public final Object resolve(LocalScope scope) {
        // Every call reads the same Lazy instance, whatever scope is passed.
        return this.lazyValue.getValue();
    }
}
