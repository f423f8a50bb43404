/*
 * A singleton EntryHandler with the same body as OneLevelGuard: one short call chain at class
 * load, and a reject method that always throws.
 */
package app.util;

import encoding.EntryHandler;

public final class OneLevelGuardB implements EntryHandler {
    public static final OneLevelGuardB INSTANCE = new OneLevelGuardB();

    static {
        Class<FieldTag> firstField = FieldTag.class;
        // Both s0_2.k calls receive FieldTag.class, with count 2 passed to s0_2.e in between; the
        // s0_2.q result is unused.
        com.google.crypto.tink.shaded.protobuf.s0_2.q(com.google.crypto.tink.shaded.protobuf.s0_2.k(FieldTag.class,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(firstField,
                new FieldTagImpl(1)), 2)));
    }

    /**
     * Throws what s0_2.f(obj) returns, ignoring obj2.
     */
    @Override
    public final void reject(Object obj, Object obj2) {
        throw com.google.crypto.tink.shaded.protobuf.s0_2.f(obj);
    }
}
