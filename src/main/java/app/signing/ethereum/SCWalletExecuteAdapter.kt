/*
 * SCWalletExecuteAdapter converts SCWalletExecute to and from protobuf format. The transaction is
 * tag 1, and the wallet type is tag 2, an enum read through AccountType.ADAPTER. SimpleAccount
 * serves as the default on both sides: decode starts from it, and the encoders leave it out. A
 * tag-2 number with no matching enum constant is kept as an unknown varint field rather than
 * failing the decode.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class SCWalletExecuteAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: SCWalletExecute?,
) : ProtoAdapter<SCWalletExecute>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): SCWalletExecute {
        var transaction: Transaction? = null
        // When tag 2 is absent, the result carries SimpleAccount.
        var walletType: AccountType = AccountType.SimpleAccount
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        // The loop runs until nextTag returns -1. A later tag 1 replaces an earlier transaction.
        while (tag != -1) {
            when (tag) {
                1 -> transaction = Transaction.ADAPTER.decode(reader)

                2 -> try {
                    walletType = AccountType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // If tag 2 holds, for example, a number with no AccountType constant,
                    // walletType keeps its previous value. The raw number is stored under tag 2 as
                    // a varint unknown field and is written back out by encode.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }

                else -> reader.readUnknownField(tag)
            }
            tag = reader.nextTag()
        }
        return SCWalletExecute(transaction, walletType, reader.endMessageAndGetUnknownFields(token))
    }

    override fun encode(writer: ProtoWriter, value: SCWalletExecute) {
        if (value.transaction != null) Transaction.ADAPTER.encodeWithTag(writer, 1, value.transaction)
        // SimpleAccount is not written because decode restores it when the tag is missing.
        if (value.walletType != AccountType.SimpleAccount) AccountType.ADAPTER.encodeWithTag(
            writer,
            2,
            value.walletType,
        )
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This overload writes the same pieces as the forward encode, in opposite order: unknown
     * bytes, tag 2, then tag 1.
     */
    override fun encode(writer: ReverseProtoWriter, value: SCWalletExecute) {
        writer.writeBytes(value.unknownFields)
        if (value.walletType != AccountType.SimpleAccount) AccountType.ADAPTER.encodeWithTag(
            writer,
            2,
            value.walletType,
        )
        if (value.transaction != null) Transaction.ADAPTER.encodeWithTag(writer, 1, value.transaction)
    }

    /**
     * Each field is counted only under the same condition the encoders use to write it, so the
     * size matches the bytes produced. A value with no transaction, SimpleAccount and no unknown
     * bytes has size 0.
     */
    override fun encodedSize(value: SCWalletExecute): Int = value.unknownFields.size + (if (value
            .transaction != null
    ) {
        Transaction.ADAPTER.encodedSizeWithTag(1, value.transaction)
    } else {
        0
    }) + if (value.walletType != AccountType.SimpleAccount) {
        AccountType.ADAPTER.encodedSizeWithTag(2, value.walletType)
    } else {
        0
    }
}
