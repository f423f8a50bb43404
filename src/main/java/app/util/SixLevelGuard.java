/*
 * A singleton EntryHandler whose static block runs the deepest chain in this group, seven s0_2.k
 * calls, once when the class loads. Its reject method never returns normally. Static initializers
 * run in textual order, so INSTANCE is set before the chain.
 */
package app.util;

import encoding.EntryHandler;

public final class SixLevelGuard implements EntryHandler {
    public static final SixLevelGuard INSTANCE = new SixLevelGuard();

    static {
        // All six locals are FieldTag.class, so every s0_2.k call in the chain gets the same
        // class.
        Class<FieldTag> firstField = FieldTag.class;
        Class<FieldTag> secondField = FieldTag.class;
        Class<FieldTag> thirdField = FieldTag.class;
        Class<FieldTag> fourthField = FieldTag.class;
        Class<FieldTag> fifthField = FieldTag.class;
        Class<FieldTag> sixthField = FieldTag.class;
        // Starting from s0_2.k around new FieldTagImpl(1), each s0_2.e adds the next count from 2
        // to 7. s0_2.q receives the outermost value and its result is discarded.
        com.google.crypto.tink.shaded.protobuf.s0_2.q(com.google.crypto.tink.shaded.protobuf.s0_2.k(FieldTag.class,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(sixthField,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(fifthField,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(fourthField,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(thirdField,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(secondField,
                com.google.crypto.tink.shaded.protobuf.s0_2.e(com.google.crypto.tink.shaded.protobuf.s0_2.k(firstField,
                new FieldTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    /**
     * Throws the value s0_2.f(obj) returns; obj2 plays no part.
     */
    @Override
    public final void reject(Object obj, Object obj2) {
        throw com.google.crypto.tink.shaded.protobuf.s0_2.f(obj);
    }
}
