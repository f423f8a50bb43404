// Stands in for com.squareup.wire.ProtoReader under its R8 name, as the Solana adapters' c() receive
// it: a ProtoReader that hands every read on to the reader Wire decodes from, plus the short names
// the adapters call (d beginMessage, h nextTag, e endMessageAndGetUnknownFields, k
// readUnknownField, g nextFieldMinLengthInBytes, a addUnknownField with the encoding as its
// number). Wrapped rather than renamed because a() takes the encoding as an int.
package og;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoReader;
import java.io.IOException;
import okio.ByteString;

public class m_2 extends ProtoReader {
    private final ProtoReader reader;

    public m_2(ProtoReader reader) {
        super(new okio.Buffer());
        this.reader = reader;
    }

    public final long d() throws IOException {
        return reader.beginMessage();
    }

    public final int h() throws IOException {
        return reader.nextTag();
    }

    public final vn.g_2 e(long token) throws IOException {
        return (vn.g_2) reader.endMessageAndGetUnknownFields(token);
    }

    public final void k(int tag) throws IOException {
        reader.readUnknownField(tag);
    }

    public final long g() {
        return reader.nextFieldMinLengthInBytes();
    }

    /** encoding is FieldEncoding's ordinal plus one, as R8 unboxed the enum. */
    public final void a(int tag, int encoding, Object value) {
        reader.addUnknownField(tag, FieldEncoding.values()[encoding - 1], value);
    }

    @Override
    public long beginMessage() throws IOException {
        return reader.beginMessage();
    }

    @Override
    public ByteString endMessageAndGetUnknownFields(long token) throws IOException {
        return reader.endMessageAndGetUnknownFields(token);
    }

    @Override
    public int nextLengthDelimited() throws IOException {
        return reader.nextLengthDelimited();
    }

    @Override
    public int nextTag() throws IOException {
        return reader.nextTag();
    }

    @Override
    public FieldEncoding peekFieldEncoding() {
        return reader.peekFieldEncoding();
    }

    @Override
    public void skip() throws IOException {
        reader.skip();
    }

    @Override
    public ByteString readBytes() throws IOException {
        return reader.readBytes();
    }

    @Override
    public boolean beforePossiblyPackedScalar$wire_runtime() {
        return reader.beforePossiblyPackedScalar$wire_runtime();
    }

    @Override
    public String readString() throws IOException {
        return reader.readString();
    }

    @Override
    public int readVarint32() throws IOException {
        return reader.readVarint32();
    }

    @Override
    public long readVarint64() throws IOException {
        return reader.readVarint64();
    }

    @Override
    public int readFixed32() throws IOException {
        return reader.readFixed32();
    }

    @Override
    public long readFixed64() throws IOException {
        return reader.readFixed64();
    }

    @Override
    public void readUnknownField(int tag) {
        reader.readUnknownField(tag);
    }

    @Override
    public void addUnknownField(int tag, FieldEncoding fieldEncoding, Object value) {
        reader.addUnknownField(tag, fieldEncoding, value);
    }

    @Override
    public long nextFieldMinLengthInBytes() {
        return reader.nextFieldMinLengthInBytes();
    }
}
