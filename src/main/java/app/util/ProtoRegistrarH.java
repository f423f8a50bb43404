/*
 * Its static block gives s0_2.q a two-level s0_2.k and s0_2.e chain over FieldTag.class, built
 * from AuthenticateContinuation(1) and index 2. encode always throws s0_2.f of its first argument.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldEncoder;

public final class ProtoRegistrarH implements FieldEncoder {
    public static final ProtoRegistrarH instance = new ProtoRegistrarH();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        s0_2.q(s0_2.k(FieldTag.class, s0_2.e(s0_2.k(tagType, new AuthenticateContinuation(1)), 2)));
    }

    @Override
    public final void encode(Object lc, Object objLc) {
        throw s0_2.f(lc);
    }
}
