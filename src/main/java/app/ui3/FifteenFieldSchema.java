/*
 * Builds at class load a nested structure over ProtoMessage by wrapping ProtoField(1) in s0_2.j
 * and s0_2.d calls numbered 2 to 15, and passes it to s0_2.q. Method a always throws what s0_2.f
 * returns for its first argument.
 */
package app.ui3;

import com.google.crypto.tink.shaded.protobuf.s0_2;

public final class FifteenFieldSchema implements se.d_2 {
    public static final FifteenFieldSchema INSTANCE = new FifteenFieldSchema();

    static {
        // Read from the innermost call outward to see the numbers climb from 1 to 15.
        s0_2.q(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, s0_2.d(s0_2.j(ProtoMessage.class, new ProtoField(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override // se.d_2
    public final void a(Object obj, Object obj2) {
        throw s0_2.f(obj);
    }
}
