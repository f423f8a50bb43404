/*
 * Immutable message value holding a program id, a list of account numbers and a program data
 * value, along with an extra value passed to the base class. Equality, hashing and the text form
 * all cover these, and the shared ADAPTER instance encodes and decodes it.
 */
package app.proto

import app.util.t9_2

public class Instruction(
  programId: Int,
  accounts: List<Int>,
  program_data: vn.g_2,
  unknownFields: vn.g_2
) : og.f_2<Instruction, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  public val programId: Int = programId

  @JvmField
  public val programData: vn.g_2 = program_data

  @JvmField
  public val accounts: List<Int> = t9_2.b("accounts", accounts)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Instruction) return false
    if (b() != other.b()) return false
    if (programId != other.programId) return false
    if (accounts != other.accounts) return false
    if (programData != other.programData) return false
    return true
  }

  public override fun hashCode(): Int {
    // X caches the hash, with zero meaning not yet computed, so a message whose folded hash is
    // truly zero is recomputed on each call.
    var result = X
    if (result == 0) {
      result = b().hashCode()
      result = result * 37 + programId.hashCode()
      result = result * 37 + accounts.hashCode()
      result = result * 37 + programData.hashCode()
      X = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """program_id=$programId"""
    // Empty accounts are left out of the text, so a message with no accounts prints only
    // program_id and program_data.
    if (accounts.isNotEmpty()) result += """accounts=$accounts"""
    result += """program_data=$programData"""
    return result.joinToString(prefix = "Instruction{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: InstructionAdapter2 = InstructionAdapter2(3, Instruction::class, 2, null)
  }
}
