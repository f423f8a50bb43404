/*
 * A singleton EntryHandler with the same body as TwoLevelGuardA: one call chain at class load, and
 * a reject method that always throws.
 */
package app.util;

import encoding.EntryHandler;

public final class TwoLevelGuardB implements EntryHandler {
    public static final TwoLevelGuardB INSTANCE = new TwoLevelGuardB();

    static {
        Class<FieldTag> firstField = FieldTag.class;
        Class<FieldTag> secondField = FieldTag.class;
        // Both locals are FieldTag.class. s0_2.e adds the counts 2 and then 3 around the wrapped
        // FieldTagImpl(1), and the s0_2.q result is unused.
        com.google.crypto.tink.shaded.protobuf.s0_2.q(com.google.crypto.tink.shaded.protobuf.s0_2.k(FieldTag.class,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(secondField,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(firstField,
                new FieldTagImpl(1)), 2)), 3)));
    }

    /**
     * Throws whatever s0_2.f(obj) returns; obj2 is ignored.
     */
    @Override
    public final void reject(Object obj, Object obj2) {
        throw com.google.crypto.tink.shaded.protobuf.s0_2.f(obj);
    }
}
