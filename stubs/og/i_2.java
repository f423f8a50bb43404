// Stands in for com.squareup.wire.ProtoAdapter under its R8 name, as the Solana adapters extend and
// call it: a ProtoAdapter whose encoding and syntax come as numbers (R8 unboxed the enums: ordinal
// plus one) or as the enums, and whose decode, encode and encodedSize hand on to the subclass's c,
// e/f and i. The built-in adapters p_2 (STRING), i (UINT32), l (UINT64), k (INT64), h (INT32),
// g (BOOL) and o_2 (BYTES), and a() (asPacked), b() (asRepeated) and d (decode of bytes), are Wire's own adapters
// behind the same short names.
package og;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.List;
import kotlin.reflect.KClass;

/**
 * Extends Wire's ProtoAdapter so that decode, both encode overloads and encodedSize forward to the
 * abstract c, e, f and i. Of wraps Wire's built-in adapters so that the short names reach them.
 */
public abstract class i_2<E> extends ProtoAdapter<E> {
    public static final i_2<String> p_2 = new Of<>(ProtoAdapter.STRING, FieldEncoding.LENGTH_DELIMITED);
    public static final i_2<Integer> i = new Of<>(ProtoAdapter.UINT32, FieldEncoding.VARINT);
    public static final i_2<Long> l = new Of<>(ProtoAdapter.UINT64, FieldEncoding.VARINT);
    public static final i_2<Long> k = new Of<>(ProtoAdapter.INT64, FieldEncoding.VARINT);
    public static final i_2<Integer> h = new Of<>(ProtoAdapter.INT32, FieldEncoding.VARINT);
    public static final i_2<Boolean> g = new Of<>(ProtoAdapter.BOOL, FieldEncoding.VARINT);
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final i_2<vn.g_2> o_2 = new Of<>((ProtoAdapter) ProtoAdapter.BYTES, FieldEncoding.LENGTH_DELIMITED);

    @SuppressWarnings("unchecked")
    public i_2(int encoding, KClass<?> type, int syntax, Object identity) {
        // The numbers are ordinal plus one: encoding 3 gives LENGTH_DELIMITED and syntax 2 gives
        // PROTO_3. A 0, or a number past the last constant, throws ArrayIndexOutOfBoundsException.
        super(FieldEncoding.values()[encoding - 1], type, null, Syntax.values()[syntax - 1], (E) identity);
    }

    @SuppressWarnings("unchecked")
    public i_2(FieldEncoding encoding, KClass<?> type, Syntax syntax, Object identity) {
        super(encoding, type, null, syntax, (E) identity);
    }

    @SuppressWarnings("unchecked")
    public i_2(FieldEncoding encoding, KClass<?> type, String typeUrl, Syntax syntax, Object identity) {
        super(encoding, type, typeUrl, syntax, (E) identity);
    }

    i_2(FieldEncoding encoding) {
        // An Of reports a null type and identity and PROTO_3 syntax, not the wrapped adapter's
        // own.
        super(encoding, (KClass<?>) null, null, Syntax.PROTO_3, null);
    }

    public abstract E c(m_2 reader) throws IOException;

    public abstract void e(h3.u_2 writer, E value) throws IOException;

    public abstract void f(p writer, E value) throws IOException;

    public abstract int i(E value);

    @Override
    public E decode(ProtoReader reader) throws IOException {
        return c(reader instanceof m_2 ? (m_2) reader : new m_2(reader));
    }

    @Override
    public void encode(ProtoWriter writer, E value) throws IOException {
        e((h3.u_2) (Object) writer, value);
    }

    @Override
    public void encode(ReverseProtoWriter writer, E value) throws IOException {
        f((p) (Object) writer, value);
    }

    @Override
    public int encodedSize(E value) {
        return i(value);
    }

    @Override
    public E redact(E value) {
        throw new UnsupportedOperationException();
    }

    public final i_2<List<E>> a() {
        return new Of<>(asPacked(), FieldEncoding.LENGTH_DELIMITED);
    }

    public final i_2<List<E>> b() {
        return new Of<>(asRepeated(), FieldEncoding.LENGTH_DELIMITED);
    }

    public final E d(byte[] bytes) throws IOException {
        return decode(bytes);
    }

    public final void g(h3.u_2 writer, int tag, E value) throws IOException {
        encodeWithTag((ProtoWriter) (Object) writer, tag, value);
    }

    public final void h(p writer, int tag, E value) throws IOException {
        encodeWithTag((ReverseProtoWriter) (Object) writer, tag, value);
    }

    public final int j(int tag, E value) {
        return encodedSizeWithTag(tag, value);
    }

    /** One of Wire's own adapters under this class's names. */
    static final class Of<E> extends i_2<E> {
        private final ProtoAdapter<E> adapter;

        Of(ProtoAdapter<E> adapter, FieldEncoding encoding) {
            super(encoding);
            this.adapter = adapter;
        }

        @Override
        public E c(m_2 reader) throws IOException {
            return adapter.decode(reader);
        }

        @Override
        public void e(h3.u_2 writer, E value) throws IOException {
            adapter.encode((ProtoWriter) (Object) writer, value);
        }

        @Override
        public void f(p writer, E value) throws IOException {
            adapter.encode((ReverseProtoWriter) (Object) writer, value);
        }

        @Override
        public int i(E value) {
            return adapter.encodedSize(value);
        }

        @Override
        public E decode(ProtoReader reader) throws IOException {
            return adapter.decode(reader);
        }

        @Override
        public void encodeWithTag(ProtoWriter writer, int tag, E value) throws IOException {
            adapter.encodeWithTag(writer, tag, value);
        }

        @Override
        public void encodeWithTag(ReverseProtoWriter writer, int tag, E value) throws IOException {
            adapter.encodeWithTag(writer, tag, value);
        }

        @Override
        public int encodedSizeWithTag(int tag, E value) {
            return adapter.encodedSizeWithTag(tag, value);
        }
    }
}
