package org.gallarel.rustcomponents.sdk.crypto

/**
 * How many room keys there are, and how many are backed up.
 */
data class RoomKeyCounts (
    var `total`: kotlin.Long,
    var `backedUp`: kotlin.Long,
) {
    companion object
}
