/*
 * Bundles stream info, open time and channel with a mutable readLength starting at 0.
 */
package app.flow

import app.ui3.g2_2
import kotlinx.coroutines.channels.Channel

data class Descriptor(
    val streamInfo: g2_2,
    val openTime: Long,
    val channel: Channel<Any>,
    var readLength: Long = 0,
)
