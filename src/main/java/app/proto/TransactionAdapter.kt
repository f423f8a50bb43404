/*
 * Converts SigningInput, a message of twenty-five fields, to and from proto3 wire form. Scalar
 * fields (private keys as bytes, the blockhash and account strings, the v0Msg flag and the
 * TxEncoding enum) are skipped whenever they hold their default. decode seeds each local with that
 * same default, so a skipped field reads back unchanged. Message-typed fields use their own
 * adapters under tags 4 to 13, 16, 19 and 20 to 25. The two encoders must produce mirrored field
 * orders, and encodedSize must count exactly what the forward encode writes.
 */
package app.proto

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class TransactionAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>?,
    syntax: Syntax,
    identity: SigningInput?
) : ProtoAdapter<SigningInput>(fieldEncoding, type, null, syntax, identity) {
    /**
     * Writes go in the exact reverse of encode(ProtoWriter): unknown fields first, then 19, 16,
     * 13, 12 down to 4, then 25 down to 20, then 18, 17, 15, 14 and finally 3, 2, 1. Read
     * backwards this gives 1, 2, 3, 14, 15, 17, 18, 20 to 25, 4 to 13, 16, 19, which is the
     * forward order. Any field that is added or moved must therefore be placed in mirror positions
     * in both methods.
     */
    override fun encode(writer: ReverseProtoWriter, value: SigningInput) {
        val message = value
        // Scalar values are read into locals once up front, while message fields are read from
        // message inside each block.
        val privateKey = message.privateKey
        val recentBlockhash = message.recentBlockhash
        val sender = message.sender
        val nonceAccount = message.nonceAccount
        val feePayerPrivateKey = message.feePayerPrivateKey
        val feePayer = message.feePayer

        // "unknown fields"
        writer.writeBytes(message.unknownFields)

        // field 19
        run {
            // In this method every message field is written only when it is not null.
            val nonAdvanceNonceAccount = message.advanceNonceAccount
            if( nonAdvanceNonceAccount != null)
                AdvanceNonceAccount.ADAPTER.encodeWithTag(writer, 19, nonAdvanceNonceAccount)
        }
        // field 16
        run {
            // The nonce-account messages 13, 16 and 19 come first here, matching their position as
            // the last fields written by encode(ProtoWriter).
            val withdrawNonceAccount = message.withdrawNonceAccount
            if( withdrawNonceAccount != null)
                WithdrawNonceAccount.ADAPTER.encodeWithTag(writer, 16, withdrawNonceAccount)
        }
        // field 13
        run {
            val createNonceAccount = message.createNonceAccount
            if( createNonceAccount != null)
                CreateNonceAccount.ADAPTER.encodeWithTag(writer, 13, createNonceAccount)
        }
        // field 12
        run {
            val isNull = message.createAndTransferTokenTransaction == null
            if( !isNull)
                CreateAndTransferToken.ADAPTER.encodeWithTag(writer, 12, message.createAndTransferTokenTransaction)
        }
        // field 11
        run {
            val isNull = message.tokenTransferTransaction == null
            if( !isNull)
                TokenTransfer.ADAPTER.encodeWithTag(writer, 11, message.tokenTransferTransaction)
        }
        // field 10
        run {
            val isNull = message.createTokenAccountTransaction == null
            if( !isNull)
                CreateTokenAccount.ADAPTER.encodeWithTag(writer, 10, message.createTokenAccountTransaction)
        }
        // field 9
        run {
            val isNull = message.withdrawAllTransaction == null
            if( !isNull)
                WithdrawAllStake.ADAPTER.encodeWithTag(writer, 9, message.withdrawAllTransaction)
        }
        // field 8
        run {
            val isNull = message.withdrawTransaction == null
            if( !isNull)
                WithdrawStake.ADAPTER.encodeWithTag(writer, 8, message.withdrawTransaction)
        }
        // field 7
        run {
            val isNull = message.deactivateAllStakeTransaction == null
            if( !isNull)
                DeactivateAllStake.DEACTIVATE_ALL_STAKE_ADAPTER.encodeWithTag(writer, 7, message.deactivateAllStakeTransaction)
        }
        // field 6
        run {
            val isNull = message.deactivateStakeTransaction == null
            if( !isNull)
                DeactivateStake.ADAPTER.encodeWithTag(writer, 6, message.deactivateStakeTransaction)
        }
        // field 5
        run {
            val isNull = message.delegateStakeTransaction == null
            if( !isNull)
                DelegateStake.ADAPTER.encodeWithTag(writer, 5, message.delegateStakeTransaction)
        }
        // field 4
        run {
            val isNull = message.transferTransaction == null
            if( !isNull)
                Transfer.ADAPTER.encodeWithTag(writer, 4, message.transferTransaction)
        }
        // field 25
        run {
            // Field 25 reuses the Transfer adapter that field 4 uses. Only the tag tells them
            // apart on the wire, so decode keeps 4 and 25 in separate locals.
            val transferToFeePayer = message.transferToFeePayer
            if( transferToFeePayer != null)
                Transfer.ADAPTER.encodeWithTag(writer, 25, transferToFeePayer)
        }
        // field 24
        run {
            val tokenTransferToFeePayer = message.tokenTransferToFeePayer
            if( tokenTransferToFeePayer != null)
                TokenTransferToFeePayer.ADAPTER.encodeWithTag(writer, 24, tokenTransferToFeePayer)
        }
        // field 23
        run {
            val priorityFeeLimit = message.priorityFeeLimit
            if( priorityFeeLimit != null)
                PriorityFeeLimit.ADAPTER.encodeWithTag(writer, 23, priorityFeeLimit)
        }
        // field 22
        run {
            val priorityFeePrice = message.priorityFeePrice
            if( priorityFeePrice != null)
                PriorityFeePrice.ADAPTER.encodeWithTag(writer, 22, priorityFeePrice)
        }
        // field 21
        run {
            val txEncoding = message.txEncoding
            // Base58 is the TxEncoding default and is omitted, like an empty string.
            val isNull = txEncoding == TxEncoding.Base58
            if( !isNull)
                TxEncoding.ADAPTER.encodeWithTag(writer, 21, txEncoding)
        }
        // field 20
        run {
            // rawMessage goes through RawMessage.ADAPTER under tag 20 when present. A RawMessage
            // itself holds at most one of legacy or v0.
            val rawMessage = message.rawMessage
            if( rawMessage != null)
                RawMessage.ADAPTER.encodeWithTag(writer, 20, rawMessage)
        }
        // field 18
        run {
            val isNull = feePayer == ""
            if( !isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, feePayer)
        }
        // field 17
        run {
            // Byte fields count as absent only when they equal ByteString.EMPTY. Any non-empty
            // ByteString is written.
            val isNull = feePayerPrivateKey == ByteString.EMPTY
            if( !isNull)
                ProtoAdapter.BYTES.encodeWithTag(writer, 17, feePayerPrivateKey)
        }
        // field 15
        run {
            val isNull = nonceAccount == ""
            if( !isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, nonceAccount)
        }
        // field 14
        run {
            val isNull = sender == ""
            if( !isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, sender)
        }
        // field 3
        run {
            val v0Msg = message.v0Msg
            // For a boolean the default is false, so only true is encoded.
            val isNull = !v0Msg
            if( !isNull)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, v0Msg)
        }
        // field 2
        run {
            val isNull = recentBlockhash == ""
            if( !isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, recentBlockhash)
        }
        // field 1
        run {
            // Field 1 is the last write here and the first in encode(ProtoWriter).
            val isNull = privateKey == ByteString.EMPTY
            if( !isNull)
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, privateKey)
        }
    }

    /**
     * Fields may arrive in any order, and several of the transaction-type message fields can be
     * set at once. decode keeps whatever arrives without checking combinations.
     */
    override fun decode(reader: ProtoReader): SigningInput {
        // Each local starts at the value the encoders omit: empty bytes or string, false, null for
        // messages and Base58 for the enum. A tag that never arrives leaves its default, and a tag
        // that arrives twice keeps the last value decoded.
        var field1: ByteString = ByteString.EMPTY
        var field2 = ""
        var field3 = false
        var field4: Transfer? =  null
        var field5: DelegateStake? =  null
        var field6: DeactivateStake? =  null
        var field7: DeactivateAllStake? =  null
        var field8: WithdrawStake? =  null
        var field9: WithdrawAllStake? =  null
        var field10: CreateTokenAccount? =  null
        var field11: TokenTransfer? =  null
        var field12: CreateAndTransferToken? =  null
        var field13: CreateNonceAccount? =  null
        var field14 = ""
        var field15 = ""
        var field16: WithdrawNonceAccount? =  null
        var field17: ByteString = ByteString.EMPTY
        var field18 = ""
        var field19: AdvanceNonceAccount? =  null
        var field20: RawMessage? =  null
        var field21 = TxEncoding.Base58
        var field22: PriorityFeePrice? =  null
        var field23: PriorityFeeLimit? =  null
        var field24: TokenTransferToFeePayer? =  null
        var field25: Transfer? =  null
        val token = reader.beginMessage()
        // The loop runs until nextTag reports -1, the end of this message. Tags 1 to 25 go to
        // their adapters, and any other tag is read as unknown so the encoders write it back out
        // through unknownFields.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> field1 = ProtoAdapter.BYTES.decode(reader)
                2 -> field2 = ProtoAdapter.STRING.decode(reader) as String
                3 -> field3 = ProtoAdapter.BOOL.decode(reader) as Boolean
                4 -> field4 = Transfer.ADAPTER.decode(reader)
                5 -> field5 = DelegateStake.ADAPTER.decode(reader)
                6 -> field6 = DeactivateStake.ADAPTER.decode(reader)
                // Field 7 uses the companion field named DEACTIVATE_ALL_STAKE_ADAPTER here and in
                // all three writing methods.
                7 -> field7 = DeactivateAllStake.DEACTIVATE_ALL_STAKE_ADAPTER.decode(reader)
                8 -> field8 = WithdrawStake.ADAPTER.decode(reader)
                9 -> field9 = WithdrawAllStake.ADAPTER.decode(reader)
                10 -> field10 = CreateTokenAccount.ADAPTER.decode(reader)
                11 -> field11 = TokenTransfer.ADAPTER.decode(reader)
                12 -> field12 = CreateAndTransferToken.ADAPTER.decode(reader)
                13 -> field13 = CreateNonceAccount.ADAPTER.decode(reader)
                14 -> field14 = ProtoAdapter.STRING.decode(reader) as String
                15 -> field15 = ProtoAdapter.STRING.decode(reader) as String
                16 -> field16 = WithdrawNonceAccount.ADAPTER.decode(reader)
                17 -> field17 = ProtoAdapter.BYTES.decode(reader)
                18 -> field18 = ProtoAdapter.STRING.decode(reader) as String
                19 -> field19 = AdvanceNonceAccount.ADAPTER.decode(reader)
                20 -> field20 = RawMessage.ADAPTER.decode(reader)
                // An unrecognised TxEncoding number is kept as an unknown varint under tag 21
                // instead of failing the decode. field21 stays Base58, and the number is written
                // back through unknownFields.
                21 -> try {
                    field21 = TxEncoding.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }

                22 -> field22 = PriorityFeePrice.ADAPTER.decode(reader)
                23 -> field23 = PriorityFeeLimit.ADAPTER.decode(reader)
                24 -> field24 = TokenTransferToFeePayer.ADAPTER.decode(reader)
                25 -> field25 = Transfer.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        // This pairs with beginMessage above: the token closes this message and returns the bytes
        // recorded by readUnknownField and addUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // The arguments are named, so field numbers map to properties here and not by position: 14
        // is sender, 15 nonceAccount, 16 withdrawNonceAccount, 17 feePayerPrivateKey, 18 feePayer
        // and 19 advanceNonceAccount.
        return SigningInput(
            privateKey = field1,
            recentBlockhash = field2,
            v0Msg = field3,
            transferTransaction = field4,
            delegateStakeTransaction = field5,
            deactivateStakeTransaction = field6,
            deactivateAllStakeTransaction = field7,
            withdrawTransaction = field8,
            withdrawAllTransaction = field9,
            createTokenAccountTransaction = field10,
            tokenTransferTransaction = field11,
            createAndTransferTokenTransaction = field12,
            createNonceAccount = field13,
            withdrawNonceAccount = field16,
            advanceNonceAccount = field19,
            sender = field14,
            nonceAccount = field15,
            feePayerPrivateKey = field17,
            feePayer = field18,
            rawMessage = field20,
            txEncoding = field21,
            priorityFeePrice = field22,
            priorityFeeLimit = field23,
            tokenTransferToFeePayer = field24,
            transferToFeePayer = field25,
            unknownFields = unknownFields,
        )
    }

    /**
     * Writes the scalars and fields 20 to 25 first, each behind a default or null check, then the
     * message fields 4 to 13, 16 and 19, and the unknown bytes last.
     */
    override fun encode(writer: ProtoWriter, value: SigningInput) {
        val message = value
        val privateKey = message.privateKey
        val recentBlockhash = message.recentBlockhash
        val sender = message.sender
        val nonceAccount = message.nonceAccount
        val feePayerPrivateKey = message.feePayerPrivateKey
        val feePayer = message.feePayer
        // field 1
        run {
            // Example: with an empty privateKey, an empty recentBlockhash and v0Msg false, nothing
            // is written for fields 1 to 3.
            val isNull = privateKey == ByteString.EMPTY
            if (!isNull)
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, privateKey)
        }
        // field 2
        run {
            val isNull = recentBlockhash == ""
            if (!isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, recentBlockhash)
        }
        // field 3
        run {
            val isNull = !message.v0Msg
            if (!isNull)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.v0Msg)
        }
        // field 14
        run {
            val isNull = sender == ""
            if (!isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, sender)
        }
        // field 15
        run {
            val isNull = nonceAccount == ""
            if (!isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, nonceAccount)
        }
        // field 17
        run {
            val isNull = feePayerPrivateKey == ByteString.EMPTY
            if (!isNull)
                ProtoAdapter.BYTES.encodeWithTag(writer, 17, feePayerPrivateKey)
        }
        // field 18
        run {
            val isNull = feePayer == ""
            if (!isNull)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, feePayer)
        }
        // field 20
        run {
            // Fields 20 and 22 to 25 are written only when non-null and field 21 only when it is
            // not Base58. encodedSize uses the same checks.
            val isNull = message.rawMessage == null
            if (!isNull)
                RawMessage.ADAPTER.encodeWithTag(writer, 20, message.rawMessage)
        }
        // field 21
        run {
            val isNull = message.txEncoding == TxEncoding.Base58
            if (!isNull)
                TxEncoding.ADAPTER.encodeWithTag(writer, 21, message.txEncoding)
        }
        // field 22
        run {
            val isNull = message.priorityFeePrice == null
            if (!isNull)
                PriorityFeePrice.ADAPTER.encodeWithTag(writer, 22, message.priorityFeePrice)
        }
        // field 23
        run {
            val isNull = message.priorityFeeLimit == null
            if (!isNull)
                PriorityFeeLimit.ADAPTER.encodeWithTag(writer, 23, message.priorityFeeLimit)
        }
        // field 24
        run {
            val isNull = message.tokenTransferToFeePayer == null
            if (!isNull)
                TokenTransferToFeePayer.ADAPTER.encodeWithTag(
                    writer,
                    24,
                    message.tokenTransferToFeePayer
                )
        }
        // field 25
        run {
            // transferToFeePayer is a Transfer like transferTransaction, but it goes under tag 25
            // and is written before tag 4.
            val isNull = message.transferToFeePayer == null
            if (!isNull)
                Transfer.ADAPTER.encodeWithTag(writer, 25, message.transferToFeePayer)
        }
        // field 4
        run {
            // Fields 4 to 13, 16 and 19 are handed to encodeWithTag as read, the same way
            // encodedSize passes them to encodedSizeWithTag, so a change to either method must be
            // made in both.
            val transferTransaction = message.transferTransaction
                Transfer.ADAPTER.encodeWithTag(writer, 4, transferTransaction)
        }
        // field 5
        run {
            val delegateStakeTransaction = message.delegateStakeTransaction
                DelegateStake.ADAPTER.encodeWithTag(writer, 5, delegateStakeTransaction)
        }
        // field 6
        run {
            val deactivateStakeTransaction = message.deactivateStakeTransaction
                DeactivateStake.ADAPTER.encodeWithTag(writer, 6, deactivateStakeTransaction)
        }
        // field 7
        run {
            val deactivateAllStakeTransaction = message.deactivateAllStakeTransaction
                DeactivateAllStake.DEACTIVATE_ALL_STAKE_ADAPTER.encodeWithTag(writer, 7, deactivateAllStakeTransaction)
        }
        // field 8
        run {
            val withdrawTransaction = message.withdrawTransaction
                WithdrawStake.ADAPTER.encodeWithTag(writer, 8, withdrawTransaction)
        }
        // field 9
        run {
            val withdrawAllTransaction = message.withdrawAllTransaction
                WithdrawAllStake.ADAPTER.encodeWithTag(writer, 9, withdrawAllTransaction)
        }
        // field 10
        run {
            val createTokenAccountTransaction = message.createTokenAccountTransaction
                CreateTokenAccount.ADAPTER.encodeWithTag(writer, 10, createTokenAccountTransaction)
        }
        // field 11
        run {
            val tokenTransferTransaction = message.tokenTransferTransaction
                TokenTransfer.ADAPTER.encodeWithTag(writer, 11, tokenTransferTransaction)
        }
        // field 12
        run {
            val createAndTransferTokenTransaction =
                message.createAndTransferTokenTransaction
                CreateAndTransferToken.ADAPTER.encodeWithTag(
                    writer,
                    12,
                    createAndTransferTokenTransaction
                )
        }
        // field 13
        run {
            val createNonceAccount = message.createNonceAccount
                CreateNonceAccount.ADAPTER.encodeWithTag(writer, 13, createNonceAccount)
        }
        // field 16
        run {
            val withdrawNonceAccount = message.withdrawNonceAccount
                WithdrawNonceAccount.ADAPTER.encodeWithTag(writer, 16, withdrawNonceAccount)
        }
        // field 19
        run {
            // The local named createNonceAccount here holds advanceNonceAccount and is written
            // under tag 19.
            val createNonceAccount = message.advanceNonceAccount
                AdvanceNonceAccount.ADAPTER.encodeWithTag(writer, 19, createNonceAccount)
        }
        // Unknown bytes go after all known fields, mirroring the reverse encoder, which writes
        // them first.
        writer.writeBytes(message.unknownFields)
    }

    /**
     * Adds up the bytes that encode(ProtoWriter) writes, using the same skip conditions field by
     * field. The order of the additions differs from the write order, which does not matter for a
     * sum.
     */
    override fun encodedSize(value: SigningInput): Int {
        val message = value
        val privateKey = message.privateKey
        val recentBlockhash = message.recentBlockhash
        val sender = message.sender
        val nonceAccount = message.nonceAccount
        val feePayerPrivateKey = message.feePayerPrivateKey
        val feePayer = message.feePayer

        // Unknown bytes count at their raw size. Example: a 32-byte privateKey adds one tag byte,
        // one length byte and 32 data bytes, 34 in all, while an empty one adds nothing.
        var total = message.unknownFields.size
        run {
            val isNull = privateKey == ByteString.EMPTY
            if (!isNull) {
                total += ProtoAdapter.BYTES.encodedSizeWithTag(1, privateKey)
            }
        }
        run {
            val isNull = recentBlockhash == ""
            if (!isNull) {
                total += ProtoAdapter.STRING.encodedSizeWithTag(2, recentBlockhash)
            }
        }
        run {
            // A true v0Msg costs a one-byte key and a one-byte varint, 2 bytes in all, while false
            // costs nothing.
            val isNull = !message.v0Msg
            if (!isNull) {
                total += ProtoAdapter.BOOL.encodedSizeWithTag(3, message.v0Msg)
            }
        }
        // Fields 4 to 13, 16 and 19 are summed as read, the same way encode(ProtoWriter) passes
        // them to encodeWithTag.
        run {
            val transferTransaction = message.transferTransaction
            total += Transfer.ADAPTER.encodedSizeWithTag(4, transferTransaction)
        }
        run {
            val delegateStakeTransaction = message.delegateStakeTransaction
            total += DelegateStake.ADAPTER.encodedSizeWithTag(5, delegateStakeTransaction)
        }
        run {
            val deactivateStakeTransaction = message.deactivateStakeTransaction
            total += DeactivateStake.ADAPTER.encodedSizeWithTag(6, deactivateStakeTransaction)
        }
        run {
            val deactivateAllStakeTransaction = message.deactivateAllStakeTransaction
            total +=
                DeactivateAllStake.DEACTIVATE_ALL_STAKE_ADAPTER.encodedSizeWithTag(7, deactivateAllStakeTransaction)
        }
        run {
            val withdrawTransaction = message.withdrawTransaction
            total += WithdrawStake.ADAPTER.encodedSizeWithTag(8, withdrawTransaction)
        }
        run {
            val withdrawAllTransaction = message.withdrawAllTransaction
            total += WithdrawAllStake.ADAPTER.encodedSizeWithTag(9, withdrawAllTransaction)
        }
        run {
            val createTokenAccountTransaction = message.createTokenAccountTransaction
            total +=
                CreateTokenAccount.ADAPTER.encodedSizeWithTag(
                    10,
                    createTokenAccountTransaction
                )
        }
        run {
            val tokenTransferTransaction = message.tokenTransferTransaction
            total +=
                TokenTransfer.ADAPTER.encodedSizeWithTag(11, tokenTransferTransaction)
        }
        run {
            val createAndTransferTokenTransaction =
                message.createAndTransferTokenTransaction
            total +=
                CreateAndTransferToken.ADAPTER.encodedSizeWithTag(
                    12,
                    createAndTransferTokenTransaction
                )
        }
        run {
            val createNonceAccount = message.createNonceAccount
            total += CreateNonceAccount.ADAPTER.encodedSizeWithTag(13, createNonceAccount)
        }
        run {
            val withdrawNonceAccount = message.withdrawNonceAccount
            total += WithdrawNonceAccount.ADAPTER.encodedSizeWithTag(16, withdrawNonceAccount)
        }
        run {
            // The local is named withdrawNonceAccount but reads advanceNonceAccount, which is
            // counted under tag 19.
            val withdrawNonceAccount = message.advanceNonceAccount
            total += AdvanceNonceAccount.ADAPTER.encodedSizeWithTag(19, withdrawNonceAccount)
        }
        run {
            // Back to the guarded scalars: fields 14, 15, 17 and 18 are counted only when
            // non-empty.
            val isNull = sender == ""
            if (!isNull) {
                total += ProtoAdapter.STRING.encodedSizeWithTag(14, sender)
            }
        }
        run {
            val isNull = nonceAccount == ""
            if (!isNull) {
                total += ProtoAdapter.STRING.encodedSizeWithTag(15, nonceAccount)
            }
        }
        run {
            val isNull = feePayerPrivateKey == ByteString.EMPTY
            if (!isNull) {
                total += ProtoAdapter.BYTES.encodedSizeWithTag(17, feePayerPrivateKey)
            }
        }
        run {
            val isNull = feePayer == ""
            if (!isNull) {
                total += ProtoAdapter.STRING.encodedSizeWithTag(18, feePayer)
            }
        }
        run {
            // rawMessage and fields 22 to 25 are counted only when non-null, as both encoders
            // write them.
            val isNull = message.rawMessage == null
            if (!isNull) {
                total += RawMessage.ADAPTER.encodedSizeWithTag(20, message.rawMessage)
            }
        }
        run {
            // The enum counts only when it differs from Base58, matching both encoders.
            val isNull = message.txEncoding == TxEncoding.Base58
            if (!isNull) {
                total += TxEncoding.ADAPTER.encodedSizeWithTag(21, message.txEncoding)
            }
        }
        run {
            val isNull = message.priorityFeePrice == null
            if (!isNull) {
                total += PriorityFeePrice.ADAPTER.encodedSizeWithTag(22, message.priorityFeePrice)
            }
        }
        run {
            val isNull = message.priorityFeeLimit == null
            if (!isNull) {
                total += PriorityFeeLimit.ADAPTER.encodedSizeWithTag(23, message.priorityFeeLimit)
            }
        }
        run {
            val isNull = message.tokenTransferToFeePayer == null
            if (!isNull) {
                total +=
                    TokenTransferToFeePayer.ADAPTER.encodedSizeWithTag(24, message.tokenTransferToFeePayer)
            }
        }
        run {
            val isNull = message.transferToFeePayer == null
            if (!isNull) {
                total +=
                    Transfer.ADAPTER.encodedSizeWithTag(25, message.transferToFeePayer)
            }
        }
        // The total covers only this message's fields and unknown bytes, with no tag or length
        // prefix for the message itself.
        return total
    }
}
