/*
 * Encodes and decodes SCWalletBatch values, with a list of BatchedCall entries under tag 1 and an
 * AccountType under tag 2. List handling goes through BatchedCall.ADAPTER.b(). walletType is
 * skipped whenever it equals SimpleAccount, which is also the value c assumes when tag 2 is
 * absent. i, e and f must keep these rules in step.
 */
package app.signing.ethereum

import app.media2.u_2
import app.codec.primitive.h_2
import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p
import kotlin.reflect.KClass

class BatchedCallsAdapter(
  fieldEncoding: com.squareup.wire.FieldEncoding,
  type: KClass<SCWalletBatch>,
  syntax: com.squareup.wire.Syntax,
  repeated: Any?
) : i_2<SCWalletBatch>(fieldEncoding, type, syntax, repeated) {
  override fun i(value: SCWalletBatch): Int {
    // The list term is always added, even for an empty calls list; only walletType is conditional.
    var result = value.b().d() +
        BatchedCall.ADAPTER.b().j(1, value.calls)
    result += if (value.walletType != AccountType.SimpleAccount) AccountType.ADAPTER.j(2,
        value.walletType) else 0
    return result
  }

  override fun e(writer: u_2, value: SCWalletBatch) {
    BatchedCall.ADAPTER.b().g(writer, 1, value.calls)
    if (value.walletType != AccountType.SimpleAccount) AccountType.ADAPTER.g(writer, 2,
        value.walletType)
    writer.w(value.b())
  }

  // Fields are written in reverse tag order
  override fun f(writer: p, value: SCWalletBatch) {
    writer.d(value.b())
    if (value.walletType != AccountType.SimpleAccount) AccountType.ADAPTER.h(writer, 2,
        value.walletType)
    BatchedCall.ADAPTER.b().h(writer, 1, value.calls)
  }

  override fun c(reader: m_2): SCWalletBatch {
    var calls: MutableList<BatchedCall> = mutableListOf()
    var walletType: AccountType = AccountType.SimpleAccount
    val token = reader.d()
    while (true) {
      val tag = reader.h()
      if (tag == -1) break
      when (tag) {
        // Each tag-1 record appends, so the list follows input order and keeps duplicates.
        1 -> calls.add(BatchedCall.ADAPTER.c(reader))
        // An unrecognized enum value is kept as an unknown field
        2 -> try { walletType = AccountType.ADAPTER.c(reader) } catch (e: h_2) {
          // walletType keeps SimpleAccount here, and the tag, the constant 1 and e.e go to
          // reader.a.
          reader.a(tag, 1, e.e.toLong())
        }
        else -> reader.k(tag)
      }
    }
    val unknownFields = reader.e(token)
    return SCWalletBatch(
        calls = calls,
        walletType = walletType,
        unknownFields = unknownFields
    )
  }
}
