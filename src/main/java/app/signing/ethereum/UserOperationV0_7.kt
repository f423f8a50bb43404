/*
 * Holds one user operation of ten immutable fields, four strings and six Candidate byte values,
 * with the shared ADAPTER as its codec. equals, hashCode and toString all walk the ten fields in
 * declaration order. equals and hashCode also include unknownFields, while toString does not.
 */
package app.signing.ethereum

import app.codec.primitive.Message
import app.text.ProtoStrings
import bytes.io.Candidate

class UserOperationV0_7 : Message<UserOperationV0_7, Nothing> {
  @JvmField
  public val entryPoint: kotlin.String

  @JvmField
  public val factory: kotlin.String

  @JvmField
  public val factoryData: Candidate

  @JvmField
  public val sender: kotlin.String

  @JvmField
  public val preVerificationGas: Candidate

  @JvmField
  public val verificationGasLimit: Candidate

  @JvmField
  public val paymaster: kotlin.String

  @JvmField
  public val paymasterVerificationGasLimit: Candidate

  @JvmField
  public val paymasterPostOpGasLimit: Candidate

  @JvmField
  public val paymasterData: Candidate

  /**
   * Each argument is stored as given. The superclass receives ADAPTER and unknownFields, and
   * unknownFields later feeds equals and hashCode.
   */
  public constructor(
    entryPoint: kotlin.String,
    factory: kotlin.String,
    factoryData: Candidate,
    sender: kotlin.String,
    preVerificationGas: Candidate,
    verificationGasLimit: Candidate,
    paymaster: kotlin.String,
    paymasterVerificationGasLimit: Candidate,
    paymasterPostOpGasLimit: Candidate,
    paymasterData: Candidate,
    unknownFields: Candidate,
  ) : super(ADAPTER, unknownFields) {
    this.entryPoint = entryPoint
    this.factory = factory
    this.factoryData = factoryData
    this.sender = sender
    this.preVerificationGas = preVerificationGas
    this.verificationGasLimit = verificationGasLimit
    this.paymaster = paymaster
    this.paymasterVerificationGasLimit = paymasterVerificationGasLimit
    this.paymasterPostOpGasLimit = paymasterPostOpGasLimit
    this.paymasterData = paymasterData
  }

  /**
   * Checks unknownFields first, then each field in declaration order, and returns false at the
   * first difference. Two values that differ only in unrecognised data are therefore not equal.
   */
  public override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is UserOperationV0_7) return false
    if (unknownFields != other.unknownFields) return false
    if (entryPoint != other.entryPoint) return false
    if (factory != other.factory) return false
    if (factoryData != other.factoryData) return false
    if (sender != other.sender) return false
    if (preVerificationGas != other.preVerificationGas) return false
    if (verificationGasLimit != other.verificationGasLimit) return false
    if (paymaster != other.paymaster) return false
    if (paymasterVerificationGasLimit != other.paymasterVerificationGasLimit) return false
    if (paymasterPostOpGasLimit != other.paymasterPostOpGasLimit) return false
    if (paymasterData != other.paymasterData) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed. It folds unknownFields
   * and then the ten fields with a multiplier of 37, in the same order as equals. If the computed
   * hash is itself 0, it is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + entryPoint.hashCode()
      result = result * 37 + factory.hashCode()
      result = result * 37 + factoryData.hashCode()
      result = result * 37 + sender.hashCode()
      result = result * 37 + preVerificationGas.hashCode()
      result = result * 37 + verificationGasLimit.hashCode()
      result = result * 37 + paymaster.hashCode()
      result = result * 37 + paymasterVerificationGasLimit.hashCode()
      result = result * 37 + paymasterPostOpGasLimit.hashCode()
      result = result * 37 + paymasterData.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields pass through ProtoStrings.sanitize, and Candidate fields use their own toString.
   * Labels are snake_case field names, and unknownFields are left out.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """entry_point=${ProtoStrings.sanitize(entryPoint)}"""
    result += """factory=${ProtoStrings.sanitize(factory)}"""
    result += """factory_data=$factoryData"""
    result += """sender=${ProtoStrings.sanitize(sender)}"""
    result += """pre_verification_gas=$preVerificationGas"""
    result += """verification_gas_limit=$verificationGasLimit"""
    result += """paymaster=${ProtoStrings.sanitize(paymaster)}"""
    result += """paymaster_verification_gas_limit=$paymasterVerificationGasLimit"""
    result += """paymaster_post_op_gas_limit=$paymasterPostOpGasLimit"""
    result += """paymaster_data=$paymasterData"""
    return result.joinToString(prefix = "UserOperationV0_7{", separator = ", ", postfix = "}")
  }

  /**
   * ADAPTER is created once with the companion object and is also passed to the superclass by the
   * constructor, so every instance shares this one adapter.
   */
  public companion object {
    @JvmField
    public val ADAPTER: UserOperationV0_7Adapter = UserOperationV0_7Adapter(
      fieldEncoding = 3,
      type = UserOperationV0_7::class,
      syntax = 2,
      identity = null
    )
  }
}
