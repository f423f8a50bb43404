// Stands in for com.squareup.wire.Message under its R8 name, as the Solana messages extend it: a
// Message built from an og.i_2 adapter (of any type, as R8 erased it), with b() its unknown
// fields and X the cached hash code. These messages have no builders, so newBuilder() throws.
package og;

import com.squareup.wire.Message;

public abstract class f_2<M extends Message<M, B>, B extends Message.Builder<M, B>> extends Message<M, B> {
    protected transient int X;

    @SuppressWarnings("unchecked")
    protected f_2(i_2<?> adapter, vn.g_2 unknownFields) {
        super((i_2<M>) adapter, unknownFields);
    }

    public final vn.g_2 b() {
        return (vn.g_2) unknownFields();
    }

    @Override
    public B newBuilder() {
        throw new UnsupportedOperationException();
    }
}
