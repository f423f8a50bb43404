/*
 * Reads and writes UserOperationV0_7 messages as tagged fields 1 to 10. Tags 1, 2, 4 and 7 are
 * strings and the rest are byte fields. decode starts from defaults, overwrites them tag by tag
 * and keeps unrecognised tags as unknown fields. Both encoders and encodedSize skip any field
 * equal to its default. The forward encoder writes ascending tags and then unknown fields, while
 * the reverse encoder writes the same items in the opposite order, so a tag or default change must
 * reach all four methods.
 */
package app.signing.ethereum

import app.codec.primitive.ProtoAdapter
import app.codec.primitive.ProtoReader
import app.codec.primitive.ReverseProtoWriter
import com.squareup.wire.ProtoWriter
import bytes.io.Candidate
import kotlin.reflect.KClass

class UserOperationV0_7Adapter(
  fieldEncoding: Int,
  type: KClass<*>?,
  syntax: Int,
  identity: kotlin.Any?,
) : ProtoAdapter<UserOperationV0_7>(fieldEncoding, type, syntax, identity) {
  /**
   * Locals start at the same defaults the encoders skip, so an absent field and one sent empty
   * decode alike. A repeated tag overwrites the earlier value.
   */
  public override fun decode(reader: ProtoReader): UserOperationV0_7 {
    var entryPoint: kotlin.String = ""
    var factory: kotlin.String = ""
    var factoryData: Candidate = Candidate.EMPTY
    var sender: kotlin.String = ""
    var preVerificationGas: Candidate = Candidate.EMPTY
    var verificationGasLimit: Candidate = Candidate.EMPTY
    var paymaster: kotlin.String = ""
    var paymasterVerificationGasLimit: Candidate = Candidate.EMPTY
    var paymasterPostOpGasLimit: Candidate = Candidate.EMPTY
    var paymasterData: Candidate = Candidate.EMPTY
    // The token pairs with endMessageAndGetUnknownFields after the loop. The loop must drain every
    // tag first and ends when nextTag returns -1.
    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        1 -> entryPoint = ProtoAdapter.STRING.decode(reader)
        2 -> factory = ProtoAdapter.STRING.decode(reader)
        3 -> factoryData = ProtoAdapter.BYTES.decode(reader)
        4 -> sender = ProtoAdapter.STRING.decode(reader)
        5 -> preVerificationGas = ProtoAdapter.BYTES.decode(reader)
        6 -> verificationGasLimit = ProtoAdapter.BYTES.decode(reader)
        7 -> paymaster = ProtoAdapter.STRING.decode(reader)
        8 -> paymasterVerificationGasLimit = ProtoAdapter.BYTES.decode(reader)
        9 -> paymasterPostOpGasLimit = ProtoAdapter.BYTES.decode(reader)
        10 -> paymasterData = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Returns what readUnknownField collected for tags outside 1 to 10. Those bytes are stored in
    // the message and written back out by both encoders.
    val unknownFields = reader.endMessageAndGetUnknownFields(token)
    return UserOperationV0_7(
      entryPoint = entryPoint,
      factory = factory,
      factoryData = factoryData,
      sender = sender,
      preVerificationGas = preVerificationGas,
      verificationGasLimit = verificationGasLimit,
      paymaster = paymaster,
      paymasterVerificationGasLimit = paymasterVerificationGasLimit,
      paymasterPostOpGasLimit = paymasterPostOpGasLimit,
      paymasterData = paymasterData,
      unknownFields = unknownFields
    )
  }

  /**
   * Writes fields in ascending tag order, each only when it differs from the empty string or
   * Candidate.EMPTY, then appends unknownFields after the known fields.
   */
  public override fun encode(writer: ProtoWriter, `value`: UserOperationV0_7): Unit {
    if (value.entryPoint != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.entryPoint)
    if (value.factory != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.factory)
    if (value.factoryData != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
        value.factoryData)
    if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender)
    if (value.preVerificationGas != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5,
        value.preVerificationGas)
    if (value.verificationGasLimit != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer,
        6, value.verificationGasLimit)
    if (value.paymaster != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.paymaster)
    if (value.paymasterVerificationGasLimit != Candidate.EMPTY)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.paymasterVerificationGasLimit)
    if (value.paymasterPostOpGasLimit != Candidate.EMPTY)
        ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.paymasterPostOpGasLimit)
    if (value.paymasterData != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10,
        value.paymasterData)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Mirrors the forward order: unknownFields first, then tags 10 down to 1, with identical default
   * checks so both encoders emit the same fields.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: UserOperationV0_7): Unit {
    writer.writeBytes(value.unknownFields)
    if (value.paymasterData != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10,
        value.paymasterData)
    if (value.paymasterPostOpGasLimit != Candidate.EMPTY)
        ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.paymasterPostOpGasLimit)
    if (value.paymasterVerificationGasLimit != Candidate.EMPTY)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.paymasterVerificationGasLimit)
    if (value.paymaster != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.paymaster)
    if (value.verificationGasLimit != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 6,
        value.verificationGasLimit)
    if (value.preVerificationGas != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 5,
        value.preVerificationGas)
    if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sender)
    if (value.factoryData != Candidate.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
        value.factoryData)
    if (value.factory != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.factory)
    if (value.entryPoint != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.entryPoint)
  }

  /**
   * Counts the unknown-field bytes plus the tagged size of each non-default field, matching encode
   * field for field. For example, a value with only sender set and no unknown fields sizes to
   * STRING.encodedSizeWithTag(4, sender), and an all-default value with no unknown fields sizes to
   * 0.
   */
  public override fun encodedSize(`value`: UserOperationV0_7): Int {
    var `size` = value.unknownFields.size
    if (value.entryPoint != "") `size` = `size` + ProtoAdapter.STRING.encodedSizeWithTag(1,
        value.entryPoint)
    if (value.factory != "") `size` = `size` + ProtoAdapter.STRING.encodedSizeWithTag(2,
        value.factory)
    if (value.factoryData != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(3,
        value.factoryData)
    if (value.sender != "") `size` = `size` + ProtoAdapter.STRING.encodedSizeWithTag(4, value.sender)
    if (value.preVerificationGas != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(5,
        value.preVerificationGas)
    if (value.verificationGasLimit != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(6,
        value.verificationGasLimit)
    if (value.paymaster != "") `size` = `size` + ProtoAdapter.STRING.encodedSizeWithTag(7,
        value.paymaster)
    if (value.paymasterVerificationGasLimit != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(8,
        value.paymasterVerificationGasLimit)
    if (value.paymasterPostOpGasLimit != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(9,
        value.paymasterPostOpGasLimit)
    if (value.paymasterData != Candidate.EMPTY) `size` = `size` + ProtoAdapter.BYTES.encodedSizeWithTag(10,
        value.paymasterData)
    return `size`
  }
}
