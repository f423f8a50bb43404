/*
 * On class load, s0_2.q gets a two-level s0_2.k and s0_2.e chain over FieldTag.class, from
 * AuthenticateContinuation(1) and index 2. encode always throws s0_2.f of its first argument.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldEncoder;

public final class ProtoRegistrarD implements FieldEncoder {
    public static final ProtoRegistrarD instance = new ProtoRegistrarD();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        s0_2.q(s0_2.k(FieldTag.class, s0_2.e(s0_2.k(tagType, new AuthenticateContinuation(1)), 2)));
    }

    @Override
    public final void encode(Object tag, Object field) {
        throw s0_2.f(tag);
    }
}
