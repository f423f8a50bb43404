package org.gallarel.rustcomponents.sdk.crypto

/**
 * Who can see a room's history.
 */
enum class HistoryVisibility {
    INVITED,
    JOINED,
    SHARED,
    WORLD_READABLE;

    companion object
}
