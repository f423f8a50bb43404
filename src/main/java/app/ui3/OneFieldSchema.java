/*
 * Builds at class load a one-field structure over ProtoMessage from ProtoField(1) for s0_2.q;
 * method a always throws s0_2.f(obj).
 */
package app.ui3;

import com.google.crypto.tink.shaded.protobuf.s0_2;

public final class OneFieldSchema implements se.d_2 {
    public static final OneFieldSchema INSTANCE = new OneFieldSchema();

    static {
        s0_2.q(s0_2.j(ProtoMessage.class, new ProtoField(1)));
    }

    @Override // se.d_2
    public final void a(Object obj, Object obj2) {
        throw s0_2.f(obj);
    }
}
