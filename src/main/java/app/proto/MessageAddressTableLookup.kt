/*
 * Message pairing a string accountKey with two integer lists, writableIndexes and readonlyIndexes.
 * Each list is stored as returned by fc.t9_2.b for its constructor argument. equals and hashCode
 * read those stored properties together with b(), and toString prints the lists only when they are
 * non-empty.
 */
package app.proto

import text.FieldFormat

class MessageAddressTableLookup(
  val accountKey: String,
  writableIndexes: List<Int>,
  readonlyIndexes: List<Int>,
  unknownFields: vn.g_2,
) : og.f_2<MessageAddressTableLookup, Nothing>(ADAPTER, unknownFields) {

  /**
   * The label passed with each list is the same field name that toString prints.
   */
  val writableIndexes: List<Int> = fc.t9_2.b("writable_indexes", writableIndexes)

  val readonlyIndexes: List<Int> = fc.t9_2.b("readonly_indexes", readonlyIndexes)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageAddressTableLookup) return false
    if (b() != other.b()) return false
    if (accountKey != other.accountKey) return false
    if (writableIndexes != other.writableIndexes) return false
    if (readonlyIndexes != other.readonlyIndexes) return false
    return true
  }

  override fun hashCode(): Int {
    // X holds the cached hash; 0 means not computed yet
    var result = X
    // Order counts: writableIndexes [1, 2] and [2, 1] give different List hashes, which matches
    // equals comparing the lists element by element.
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + accountKey.hashCode()
      result = result * 37 + writableIndexes.hashCode()
      result = result * 37 + readonlyIndexes.hashCode()
      X = result
    }
    return result
  }

  override fun toString(): String {
    val fields = arrayListOf<String>()
    FieldFormat.addStringField(accountKey, "account_key=", fields)
    // Empty lists are left out, so a lookup with both lists empty shows only what addStringField
    // added for accountKey.
    if (writableIndexes.isNotEmpty()) {
      fields.add("writable_indexes=" + writableIndexes)
    }
    if (readonlyIndexes.isNotEmpty()) {
      fields.add("readonly_indexes=" + readonlyIndexes)
    }
    return fields.joinToString(", ", "MessageAddressTableLookup{", "}")
  }

  companion object {
    @JvmField
    val ADAPTER: MessageAddressTableLookupAdapter = MessageAddressTableLookupAdapter(
      3,
      MessageAddressTableLookup::class,
      2,
      null,
    )
  }
}
