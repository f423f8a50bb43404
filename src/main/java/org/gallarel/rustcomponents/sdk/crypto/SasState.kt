/*
 * Lists the stages of a SAS verification; KeysExchanged carries the decimals and nullable emoji
 * indices, and Cancelled carries its CancelInfo.
 */
package org.gallarel.rustcomponents.sdk.crypto

sealed class SasState {
    object Started : SasState()

    object Accepted : SasState()

    data class KeysExchanged(
        val `emojis`: List<kotlin.Int>?,
        val `decimals`: List<kotlin.Int>,
    ) : SasState()

    object Confirmed : SasState()

    object Done : SasState()

    data class Cancelled(
        val `cancelInfo`: CancelInfo,
    ) : SasState()

    companion object
}
