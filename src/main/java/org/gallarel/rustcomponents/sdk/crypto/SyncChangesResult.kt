package org.gallarel.rustcomponents.sdk.crypto

/**
 * The to-device events and room keys a sync brought.
 */
data class SyncChangesResult (
    var `toDeviceEvents`: List<kotlin.String>,
    var `roomKeyInfos`: List<RoomKeyInfo>,
) {
    companion object
}
