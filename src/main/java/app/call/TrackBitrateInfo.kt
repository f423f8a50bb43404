/*
 * Pairs a codec name with its maximum bitrate as an immutable value.
 */
package app.call

internal data class TrackBitrateInfo(
    val codec: String,
    val maxBitrate: Long,
)
