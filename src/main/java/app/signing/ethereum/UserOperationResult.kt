/*
 * Holds the eight result fields and the unknown bytes as an immutable message. Its wire form is
 * handled by UserOperationResultAdapter, which the companion creates once. Every field has an
 * empty or OK default, so a result with no error set reports ErrorCode.OK and an empty reason.
 */
package app.signing.ethereum

import app.codec.primitive.Message
import app.codec.primitive.ProtoAdapter
import app.status.ErrorCode
import bytes.io.Candidate

/**
 * The Ethereum signing output its adapter reads and writes (fields 1 to 8: five byte strings, the
 * error code, the error text and a last byte string), under the name the adapter gives it.
 */
public class UserOperationResult(
  @JvmField public val field1: Candidate = Candidate.EMPTY,
  @JvmField public val field2: Candidate = Candidate.EMPTY,
  @JvmField public val field3: Candidate = Candidate.EMPTY,
  @JvmField public val field4: Candidate = Candidate.EMPTY,
  @JvmField public val field5: Candidate = Candidate.EMPTY,
  @JvmField public val errorCode: ErrorCode = ErrorCode.OK,
  @JvmField public val reason: String = "",
  @JvmField public val field8: Candidate = Candidate.EMPTY,
  unknownFields: Candidate = Candidate.EMPTY,
) : Message<UserOperationResult, Nothing>(ADAPTER, unknownFields) {
  /**
   * The identity check returns early; otherwise all eight fields and the unknown bytes must match,
   * so equal instances also produce equal hash codes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserOperationResult) return false
    return unknownFields == other.unknownFields && field1 == other.field1 && field2 == other.field2 &&
        field3 == other.field3 && field4 == other.field4 && field5 == other.field5 &&
        errorCode == other.errorCode && reason == other.reason && field8 == other.field8
  }

  /**
   * The hash is computed once and stored in cachedHashCode, with zero meaning it has not been
   * computed yet. A result whose hash really is 0 is recomputed on every call, which still gives
   * the same value because every field is a val.
   */
  override fun hashCode(): Int {
    var result = cachedHashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      for (field in listOf(field1, field2, field3, field4, field5, errorCode, reason, field8)) {
        result = result * 37 + field.hashCode()
      }
      cachedHashCode = result
    }
    return result
  }

  override fun toString(): String =
      listOf("field1=$field1", "field2=$field2", "field3=$field3", "field4=$field4", "field5=$field5",
          "errorCode=$errorCode", "reason=$reason", "field8=$field8")
          .joinToString(prefix = "UserOperationResult{", separator = ", ", postfix = "}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserOperationResult> =
        UserOperationResultAdapter(3, UserOperationResult::class, 2, null)
  }
}
