/*
 * Converts TransferContract to and from wire form using field 1 for the owner address, 2 for the
 * destination address and 3 for the amount. This numbering differs from
 * TransferAssetContractAdapter, where field 1 is the asset name. encodedSize and both encoders
 * skip fields equal to their defaults, and decode restores those defaults, so a field that was
 * skipped round-trips unchanged.
 */
package contract

import com.squareup.wire.FieldEncoding
import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import com.squareup.wire.ProtoWriter
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class TransferContractAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: TransferContract?
) : ProtoAdapter<TransferContract>(fieldEncoding, type,
    null, syntax, identity) {
  /**
   * Adds the tagged size of each non-default field to the length of the unknown bytes. For
   * example, with owner address "ab", an empty destination and amount 0, the result is 1 + 1 + 2 =
   * 4 bytes.
   */
  override fun encodedSize(`value`: TransferContract): Int {
    var size = value.unknownFields.size
    var to_value: String
    var owner_value: String
    to_value = value.toAddress
    owner_value = value.ownerAddress
    if(owner_value != "")
    size += STRING.encodedSizeWithTag(1, owner_value)
    if(to_value != "")
    size += STRING.encodedSizeWithTag(2, to_value)
    if(value.amount != 0L) size += INT64.encodedSizeWithTag(3, value.amount)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: TransferContract) {
    var to_value: String
    var owner_value: String
    to_value = value.toAddress
    owner_value = value.ownerAddress
    if(owner_value != "")
    STRING.encodeWithTag(writer, 1, owner_value)
    if(to_value != "")
    STRING.encodeWithTag(writer, 2, to_value)
    if(value.amount != 0L) INT64.encodeWithTag(writer, 3, value.amount)
    // Unknown bytes are written after the known fields, so re-encoding a decoded message preserves
    // what the adapter could not interpret.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Emits unknown bytes first, then field 3, 2 and 1, which is the reverse of the forward
   * encoder's sequence, using the same default checks.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: TransferContract) {
    writer.writeBytes(value.unknownFields)
    if(value.amount != 0L) INT64.encodeWithTag(writer, 3, value.amount)
    var to_value: String
    var owner_value: String
    to_value = value.toAddress
    owner_value = value.ownerAddress
    if(to_value != "")
    STRING.encodeWithTag(writer, 2, to_value)
    if(owner_value != "")
    STRING.encodeWithTag(writer, 1, owner_value)
  }

  /**
   * Fields start at 0 and empty strings. A repeated tag overwrites the earlier value, and tags
   * other than 1 to 3 are kept through readUnknownField.
   */
  override fun decode(reader: ProtoReader): TransferContract {
    var amount: Long = 0L
    var owner_address: String = ""
    var to_address: String = ""
    val unknownFields = reader.endMessageAndGetUnknownFields(reader.beginMessage().also { token ->
      while (true) {
        val tag = reader.nextTag()
        // A tag of -1 signals the end of this message.
        if (tag == -1) break
        when (tag) {
          1 ->  { owner_address = STRING.decode(reader) as String }
          2 ->  { to_address = STRING.decode(reader) as String }
          3 ->  { amount = INT64.decode(reader) as Long }
          else -> reader.readUnknownField(tag)
      }}}
    )
    return TransferContract(amount, owner_address, to_address, unknownFields)
  }

  /**
   * Copies amount and both addresses unchanged and discards only the unknown bytes.
   */
  override fun redact(`value`: TransferContract) = TransferContract(value.amount,
    value.ownerAddress, value.toAddress, ByteString.EMPTY
  )
}
