/*
 * Exposes UserOperation's snake-case properties under camel-case read-only names. Each getter
 * returns the underlying property as it is, with no conversion.
 */
package app.signing.ethereum

// The camel-case names CallPayloadAdapter reads UserOperation's fields by.
internal val UserOperation.entryPoint: String get() = entry_point
internal val UserOperation.initCode: okio.ByteString get() = init_code
internal val UserOperation.preVerificationGas: okio.ByteString get() = pre_verification_gas
internal val UserOperation.verificationGasLimit: okio.ByteString get() = verification_gas_limit
internal val UserOperation.paymasterAndData: okio.ByteString get() = paymaster_and_data
