/*
 * Builds at class load a three-level structure over ProtoMessage from ProtoField(1), wrapped with
 * numbers 2 and 3, for s0_2.q; method a always throws s0_2.f(obj).
 */
package app.ui3;

import com.google.crypto.tink.shaded.protobuf.s0_2;

public final class ThreeFieldSchemaC implements se.d_2 {
    public static final ThreeFieldSchemaC INSTANCE = new ThreeFieldSchemaC();

    static {
        s0_2.q(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, new ProtoField(1)), 2)), 3)));
    }

    @Override // se.d_2
    public final void a(Object obj, Object obj2) {
        throw s0_2.f(obj);
    }
}
