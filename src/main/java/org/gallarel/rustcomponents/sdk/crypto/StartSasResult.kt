/*
 * Pairs a newly started Sas with the message that starts it.
 */
package org.gallarel.rustcomponents.sdk.crypto

data class StartSasResult (
    var `sas`: Sas,
    var `request`: OutgoingVerificationRequest,
) {
    companion object
}
