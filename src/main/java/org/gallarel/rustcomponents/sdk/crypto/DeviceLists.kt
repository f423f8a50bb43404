package org.gallarel.rustcomponents.sdk.crypto

/**
 * The users whose devices changed, or who left.
 */
data class DeviceLists (
    var `changed`: List<kotlin.String>,
    var `left`: List<kotlin.String>,
) {
    companion object
}
