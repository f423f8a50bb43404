/*
 * Built the same way as SevenFieldSchema: ProtoField(1) is wrapped through s0_2.j and s0_2.d with
 * numbers 2 to 7 at class load for s0_2.q. Method a always throws s0_2.f(obj).
 */
package app.ui3;

import com.google.crypto.tink.shaded.protobuf.s0_2;

public final class SevenFieldSchemaB implements se.d_2 {
    public static final SevenFieldSchemaB INSTANCE = new SevenFieldSchemaB();

    static {
        s0_2.q(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, new ProtoField(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // se.d_2
    public final void a(Object obj, Object obj2) {
        throw s0_2.f(obj);
    }
}
