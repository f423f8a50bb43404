/*
 * Builds at class load a structure over ProtoMessage from ProtoField(1), wrapped once with number
 * 2, for s0_2.q; method a always throws s0_2.f(obj).
 */
package app.ui3;

import com.google.crypto.tink.shaded.protobuf.s0_2;

public final class TwoFieldSchemaA implements se.d_2 {
    public static final TwoFieldSchemaA INSTANCE = new TwoFieldSchemaA();

    static {
        s0_2.q(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, new ProtoField(1)), 2)));
    }

    @Override // se.d_2
    public final void a(Object obj, Object obj2) {
        throw s0_2.f(obj);
    }
}
