package org.gallarel.rustcomponents.sdk.crypto

import uniffi.matrix_sdk_crypto.FfiConverterTypeSignatureState
import uniffi.matrix_sdk_crypto.SignatureState

/**
 * The result of checking the signatures of a signed JSON object.
 */
data class SignatureVerification (
    var `deviceSignature`: SignatureState,
    var `userIdentitySignature`: SignatureState,
    var `otherDevicesSignatures`: Map<kotlin.String, SignatureState>,
    var `trusted`: kotlin.Boolean,
) {
    companion object
}
