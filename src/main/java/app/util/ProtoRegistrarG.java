/*
 * On class load, a nested s0_2.k and s0_2.e chain over FieldTag.class, seeded with
 * AuthenticateContinuation(1) and indices 2 and 3, is handed to s0_2.q. encode always throws
 * s0_2.f of its first argument.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldEncoder;

public final class ProtoRegistrarG implements FieldEncoder {
    public static final ProtoRegistrarG instance = new ProtoRegistrarG();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        Class<FieldTag> tagType2 = FieldTag.class;
        s0_2.q(s0_2.k(FieldTag.class, s0_2.e(s0_2.k(tagType2, s0_2.e(s0_2.k(tagType, new AuthenticateContinuation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object url, Object objU) {
        throw s0_2.f(url);
    }
}
