/*
 * Translates SigningInput to and from protobuf bytes. decode walks the tags of one message into
 * locals preset to proto3 defaults and builds a single SigningInput at the end, keeping
 * unrecognised data as unknown fields. The two encode methods write the same fields and skip any
 * that hold a default: one writes in forward order, the other in exactly the opposite order for a
 * reverse writer. encodedSize applies the same skip rules, so its count matches what encode
 * writes.
 */
package app.signing.ethereum

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class SigningInputAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: SigningInput?,
) : ProtoAdapter<SigningInput>(fieldEncoding, type, null, syntax, identity) {
  public override fun decode(reader: ProtoReader): SigningInput {
    // The token marks where this message began. It must be handed back to
    // endMessageAndGetUnknownFields once the loop ends, so the reader can close the message and
    // return the unknown bytes gathered in between.
    val token: Long = reader.beginMessage()
    // Fields absent from the input keep these defaults: empty bytes, an empty string, Legacy, null
    // or an empty list.
    var chainId: ByteString = ByteString.EMPTY
    var nonce: ByteString = ByteString.EMPTY
    var txMode: CallActionTask = CallActionTask.Legacy
    var gasPrice: ByteString = ByteString.EMPTY
    var gasLimit: ByteString = ByteString.EMPTY
    var maxInclusionFeePerGas: ByteString = ByteString.EMPTY
    var maxFeePerGas: ByteString = ByteString.EMPTY
    var toAddress: String = ""
    var privateKey: ByteString = ByteString.EMPTY
    var transaction: Transaction? = null
    var userOperation: UserOperation? = null
    var userOperationV07: UserOperationV0_7? = null
    val accessList: MutableList<Access> = mutableListOf()
    var eip7702Authorization: Authorization? = null
    while (true) {
      // nextTag yields -1 at the end of the message. A scalar or message tag that repeats
      // overwrites the earlier value, so the last occurrence wins, while tag 12 appends to the
      // list.
      val tag: Int = reader.nextTag()
      when (tag) {
        -1 -> break
        1 -> chainId = ProtoAdapter.BYTES.decode(reader)
        2 -> nonce = ProtoAdapter.BYTES.decode(reader)
        // An enum number that CallActionTask does not know leaves txMode at Legacy and records the
        // raw number under tag 3 as a varint unknown field, so it is written back out through
        // unknownFields. For example, a value of 9 that matches no constant decodes as Legacy plus
        // unknown field 3 = 9.
        3 -> try {
          txMode = CallActionTask.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Unknown enum values are kept as unknown fields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        4 -> gasPrice = ProtoAdapter.BYTES.decode(reader)
        5 -> gasLimit = ProtoAdapter.BYTES.decode(reader)
        6 -> maxInclusionFeePerGas = ProtoAdapter.BYTES.decode(reader)
        7 -> maxFeePerGas = ProtoAdapter.BYTES.decode(reader)
        8 -> toAddress = ProtoAdapter.STRING.decode(reader)
        9 -> privateKey = ProtoAdapter.BYTES.decode(reader)
        10 -> transaction = Transaction.ADAPTER.decode(reader)
        11 -> userOperation = UserOperation.ADAPTER.decode(reader)
        // Each occurrence of tag 12 appends one entry, so the list keeps the order in which
        // entries appear on the wire.
        12 -> accessList.add(Access.ADAPTER.decode(reader))
        13 -> userOperationV07 = UserOperationV0_7.ADAPTER.decode(reader)
        15 -> eip7702Authorization = Authorization.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Building through the primary constructor applies its check on the two user operation fields
    // and copies accessList into an immutable list.
    return SigningInput(
      chain_id = chainId,
      nonce = nonce,
      tx_mode = txMode,
      gas_price = gasPrice,
      gas_limit = gasLimit,
      max_inclusion_fee_per_gas = maxInclusionFeePerGas,
      max_fee_per_gas = maxFeePerGas,
      to_address = toAddress,
      private_key = privateKey,
      transaction = transaction,
      user_operation = userOperation,
      user_operation_v0_7 = userOperationV07,
      access_list = accessList,
      eip7702_authorization = eip7702Authorization,
      unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  public override fun encode(writer: ProtoWriter, `value`: SigningInput): Unit {
    // Each field is written only when it differs from its default. An explicitly empty chain_id or
    // empty to_address is therefore indistinguishable from an absent one after a round trip.
    if (`value`.chain_id != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, `value`.chain_id)
    if (`value`.nonce != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, `value`.nonce)
    if (`value`.tx_mode != CallActionTask.Legacy)
    CallActionTask.ADAPTER.encodeWithTag(writer, 3, `value`.tx_mode)
    if (`value`.gas_price != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 4, `value`.gas_price)
    if (`value`.gas_limit != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 5, `value`.gas_limit)
    if (`value`.max_inclusion_fee_per_gas != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 6, `value`.max_inclusion_fee_per_gas)
    if (`value`.max_fee_per_gas != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 7, `value`.max_fee_per_gas)
    if (`value`.to_address != "")
    ProtoAdapter.STRING.encodeWithTag(writer, 8, `value`.to_address)
    if (`value`.private_key != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 9, `value`.private_key)
    if (`value`.transaction != null)
    Transaction.ADAPTER.encodeWithTag(writer, 10, `value`.transaction)
    Access.ADAPTER.asRepeated().encodeWithTag(writer, 12, `value`.access_list)
    if (`value`.eip7702_authorization != null)
    Authorization.ADAPTER.encodeWithTag(writer, 15, `value`.eip7702_authorization)
    UserOperation.ADAPTER.encodeWithTag(writer, 11, `value`.user_operation)
    UserOperationV0_7.ADAPTER.encodeWithTag(writer, 13, `value`.user_operation_v0_7)
    // Unknown fields, including any unrecognised tx_mode number kept by decode, are appended after
    // all known fields.
    writer.writeBytes(`value`.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: SigningInput): Unit {
    // A reverse writer gets the calls of the forward encode in reverse, starting with the unknown
    // fields. When adding a field, place it in mirrored positions in both methods.
    writer.writeBytes(`value`.unknownFields)
    UserOperationV0_7.ADAPTER.encodeWithTag(writer, 13, `value`.user_operation_v0_7)
    UserOperation.ADAPTER.encodeWithTag(writer, 11, `value`.user_operation)
    if (`value`.eip7702_authorization != null)
    Authorization.ADAPTER.encodeWithTag(writer, 15, `value`.eip7702_authorization)
    Access.ADAPTER.asRepeated().encodeWithTag(writer, 12, `value`.access_list)
    if (`value`.transaction != null)
    Transaction.ADAPTER.encodeWithTag(writer, 10, `value`.transaction)
    if (`value`.private_key != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 9, `value`.private_key)
    if (`value`.to_address != "")
    ProtoAdapter.STRING.encodeWithTag(writer, 8, `value`.to_address)
    if (`value`.max_fee_per_gas != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 7, `value`.max_fee_per_gas)
    if (`value`.max_inclusion_fee_per_gas != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 6, `value`.max_inclusion_fee_per_gas)
    if (`value`.gas_limit != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 5, `value`.gas_limit)
    if (`value`.gas_price != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 4, `value`.gas_price)
    if (`value`.tx_mode != CallActionTask.Legacy)
    CallActionTask.ADAPTER.encodeWithTag(writer, 3, `value`.tx_mode)
    if (`value`.nonce != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, `value`.nonce)
    if (`value`.chain_id != ByteString.EMPTY)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, `value`.chain_id)
  }

  public override fun encodedSize(`value`: SigningInput): Int {
    // Sums the same fields under the same conditions as encode; if the two disagree, a length
    // prefix for this message would not match the bytes written. For example, under standard
    // protobuf rules a one-byte chain_id costs 3 bytes: one tag byte, one length byte and the
    // value.
    var size: Int = `value`.unknownFields.size
    if (`value`.chain_id != ByteString.EMPTY)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, `value`.chain_id)
    if (`value`.nonce != ByteString.EMPTY)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, `value`.nonce)
    if (`value`.tx_mode != CallActionTask.Legacy)
    size += CallActionTask.ADAPTER.encodedSizeWithTag(3, `value`.tx_mode)
    if (`value`.gas_price != ByteString.EMPTY)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(4, `value`.gas_price)
    if (`value`.gas_limit != ByteString.EMPTY)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(5, `value`.gas_limit)
    if (`value`.max_inclusion_fee_per_gas != ByteString.EMPTY)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(6, `value`.max_inclusion_fee_per_gas)
    if (`value`.max_fee_per_gas != ByteString.EMPTY)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(7, `value`.max_fee_per_gas)
    if (`value`.to_address != "")
    size += ProtoAdapter.STRING.encodedSizeWithTag(8, `value`.to_address)
    if (`value`.private_key != ByteString.EMPTY)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(9, `value`.private_key)
    if (`value`.transaction != null)
    size += Transaction.ADAPTER.encodedSizeWithTag(10, `value`.transaction)
    size += UserOperation.ADAPTER.encodedSizeWithTag(11, `value`.user_operation)
    size += UserOperationV0_7.ADAPTER.encodedSizeWithTag(13, `value`.user_operation_v0_7)
    size += Access.ADAPTER.asRepeated().encodedSizeWithTag(12, `value`.access_list)
    if (`value`.eip7702_authorization != null)
    size += Authorization.ADAPTER.encodedSizeWithTag(15, `value`.eip7702_authorization)
    return size
  }

  public override fun redact(`value`: SigningInput): SigningInput = `value`
}
