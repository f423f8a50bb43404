/*
 * Message of three Int counts plus the data passed as unknownFields. equals compares b() and then
 * each count, hashCode caches a combination of them, and ADAPTER handles the encoded form.
 */
package app.proto

class MessageHeader(
  val numRequiredSignatures: Int,
  val numReadonlySignedAccounts: Int,
  val numReadonlyUnsignedAccounts: Int,
  unknownFields: vn.g_2,
) : og.f_2<MessageHeader, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageHeader) return false
    if (b() != other.b()) return false
    if (numRequiredSignatures != other.numRequiredSignatures) return false
    if (numReadonlySignedAccounts != other.numReadonlySignedAccounts) return false
    if (numReadonlyUnsignedAccounts != other.numReadonlyUnsignedAccounts) return false
    return true
  }

  override fun hashCode(): Int {
    // X holds the cached hash; 0 means not computed yet
    var result = X
    if (result == 0) {
      result = b().hashCode()
      // Int.hashCode() is the value itself, so with b().hashCode() = h and counts 1, 0, 1 the hash
      // is ((h*37+1)*37+0)*37+1.
      result = result * 37 + numRequiredSignatures.hashCode()
      result = result * 37 + numReadonlySignedAccounts.hashCode()
      result = result * 37 + numReadonlyUnsignedAccounts.hashCode()
      X = result
    }
    return result
  }

  override fun toString(): String {
    val fields = arrayListOf<String>()
    // All three counts are printed even when they are 0, unlike the adapter, which drops zero
    // counts.
    fields.add("num_required_signatures=$numRequiredSignatures")
    fields.add("num_readonly_signed_accounts=$numReadonlySignedAccounts")
    fields.add("num_readonly_unsigned_accounts=$numReadonlyUnsignedAccounts")
    return fields.joinToString(", ", "MessageHeader{", "}")
  }

  companion object {
    @JvmField
    val ADAPTER: MessageHeaderAdapter = MessageHeaderAdapter(
      3,
      MessageHeader::class,
      2,
      null,
    )
  }
}
