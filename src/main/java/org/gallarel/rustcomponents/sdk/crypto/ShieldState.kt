package org.gallarel.rustcomponents.sdk.crypto

import uniffi.matrix_sdk_common.FfiConverterTypeShieldStateCode
import uniffi.matrix_sdk_common.ShieldStateCode

/**
 * The shield (colour and message) of a decrypted event.
 */
data class ShieldState (
    var `color`: ShieldColor,
    var `code`: ShieldStateCode?,
    var `message`: kotlin.String?,
) {
    companion object
}
