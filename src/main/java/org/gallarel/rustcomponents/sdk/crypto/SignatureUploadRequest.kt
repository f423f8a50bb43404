/*
 * Holds the serialized body of a signature upload as one string.
 */
package org.gallarel.rustcomponents.sdk.crypto

data class SignatureUploadRequest (
    var `body`: kotlin.String,
) {
    companion object
}
