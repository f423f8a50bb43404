/*
 * Converts TransferAssetContract to and from wire form. It uses field 1 for the asset name, 2 for
 * the owner address, 3 for the destination address and 4 for the amount. encodedSize and both
 * encode methods skip any field equal to its default (an empty string or 0), so the computed size
 * matches the bytes actually written. decode starts every field at that same default, so a skipped
 * field comes back unchanged after a round trip.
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

class TransferAssetContractAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  syntax: Syntax,
  identity: TransferAssetContract?
) : ProtoAdapter<TransferAssetContract>(fieldEncoding,
    type, null, syntax, identity) {
  /**
   * Starts from the length of the retained unknown bytes and adds the tagged size of each
   * non-default field. For example, with asset name "ABC" and every other field default, the
   * result is 0 + 5: one key byte, one length byte and three content bytes.
   */
  override fun encodedSize(`value`: TransferAssetContract): Int {
    var size = value.unknownFields.size
    var to_value: String
    var owner_value: String
    to_value = value.toAddress
    owner_value = value.ownerAddress
    val asset_value: String
    asset_value = value.assetName
    if(asset_value != "")
    size += STRING.encodedSizeWithTag(1, asset_value)
    if(owner_value != "")
    size += STRING.encodedSizeWithTag(2, owner_value)
    if(to_value != "")
    size += STRING.encodedSizeWithTag(3, to_value)
    // Only exactly 0 is skipped, so a negative amount is still sized and written.
    if(value.amount != 0L) size += INT64.encodedSizeWithTag(4, value.amount)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: TransferAssetContract) {
    var to_value: String
    var owner_value: String
    to_value = value.toAddress
    owner_value = value.ownerAddress
    val asset_value: String
    asset_value = value.assetName
    if(asset_value != "")
    STRING.encodeWithTag(writer, 1, asset_value)
    if(owner_value != "")
    STRING.encodeWithTag(writer, 2, owner_value)
    if(to_value != "")
    STRING.encodeWithTag(writer, 3, to_value)
    if(value.amount != 0L) INT64.encodeWithTag(writer, 4, value.amount)
    // Unknown bytes are appended after the known fields, so re-encoding a decoded message keeps
    // fields this adapter does not recognise.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Writes the same fields as the forward encoder, but in the opposite sequence: unknown bytes
   * first, then field 4 down to field 1. It applies the same skip-defaults checks.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: TransferAssetContract) {
    writer.writeBytes(value.unknownFields)
    if(value.amount != 0L) INT64.encodeWithTag(writer, 4, value.amount)
    var to_value: String
    var owner_value: String
    to_value = value.toAddress
    owner_value = value.ownerAddress
    val asset_value: String
    asset_value = value.assetName
    if(to_value != "")
    STRING.encodeWithTag(writer, 3, to_value)
    if(owner_value != "")
    STRING.encodeWithTag(writer, 2, owner_value)
    if(asset_value != "")
    STRING.encodeWithTag(writer, 1, asset_value)
  }

  /**
   * Each field starts at its proto3 default. If a tag repeats, the later value overwrites the
   * earlier one.
   */
  override fun decode(reader: ProtoReader): TransferAssetContract {
    var amount: Long = 0L
    var asset_name: String = ""
    var owner_address: String = ""
    var to_address: String = ""
    // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. That call
    // closes the message and returns the bytes collected by readUnknownField for tags other than 1
    // to 4.
    val unknownFields = reader.endMessageAndGetUnknownFields(reader.beginMessage().also { token ->
      while (true) {
        val tag = reader.nextTag()
        // nextTag returns -1 at the end of this message's bytes, which ends the loop.
        if (tag == -1) break
        when (tag) {
          1 ->  { asset_name = STRING.decode(reader) as String }
          2 ->  { owner_address = STRING.decode(reader) as String }
          3 ->  { to_address = STRING.decode(reader) as String }
          4 ->  { amount = INT64.decode(reader) as Long }
          else -> reader.readUnknownField(tag)
      }}}
    )
    return TransferAssetContract(amount, asset_name, owner_address, to_address,
        unknownFields)
  }

  /**
   * Keeps all four declared fields unchanged and drops only the unknown bytes.
   */
  override fun redact(`value`: TransferAssetContract) = TransferAssetContract(value.amount,
    value.assetName, value.ownerAddress, value.toAddress, ByteString.EMPTY
  )
}
