/*
 * On class load, s0_2.q receives a five-level s0_2.k and s0_2.e chain over FieldTag.class. The
 * innermost call wraps AuthenticateContinuation(1), and each further level adds the next index, 2
 * through 5. encode always throws s0_2.f of its first argument, the credentials object.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldEncoder;

public final class ProtoRegistrarJ implements FieldEncoder {
    public static final ProtoRegistrarJ instance = new ProtoRegistrarJ();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        Class<FieldTag> tagType2 = FieldTag.class;
        Class<FieldTag> tagType3 = FieldTag.class;
        Class<FieldTag> tagType4 = FieldTag.class;
        s0_2.q(s0_2.k(FieldTag.class, s0_2.e(s0_2.k(tagType4, s0_2.e(s0_2.k(tagType3,
                s0_2.e(s0_2.k(tagType2, s0_2.e(s0_2.k(tagType, new AuthenticateContinuation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object creds, Object options) {
        throw s0_2.f(creds);
    }
}
