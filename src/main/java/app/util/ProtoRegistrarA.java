/*
 * When the class loads, a nested s0_2.k and s0_2.e chain over FieldTag.class is passed to s0_2.q.
 * The chain starts from AuthenticateContinuation(1) with indices 2 and 3. encode always throws
 * what s0_2.f returns for its first argument.
 */
package app.util;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import encoding.FieldEncoder;

public final class ProtoRegistrarA implements FieldEncoder {
    public static final ProtoRegistrarA instance = new ProtoRegistrarA();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        Class<FieldTag> tagType2 = FieldTag.class;
        s0_2.q(s0_2.k(FieldTag.class, s0_2.e(s0_2.k(tagType2, s0_2.e(s0_2.k(tagType, new AuthenticateContinuation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object message, Object objRequests) {
        throw s0_2.f(message);
    }
}
