/*
 * One shared instance. Class loading runs s0_2.q over an s0_2.k and s0_2.e chain on
 * FieldTag.class, from AuthenticateContinuation(1) with indices 2 and 3. encode always throws
 * s0_2.f of its first argument.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldEncoder;

public final class ProtoRegistrarI implements FieldEncoder {
    public static final ProtoRegistrarI instance = new ProtoRegistrarI();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        Class<FieldTag> tagType2 = FieldTag.class;
        s0_2.q(s0_2.k(FieldTag.class, s0_2.e(s0_2.k(tagType2, s0_2.e(s0_2.k(tagType, new AuthenticateContinuation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object remote, Object objH) {
        throw s0_2.f(remote);
    }
}
