package uniffi.livekit_net

/**
 * One HTTP header.
 */
data class Header (
    var `name`: kotlin.String,
    var `value`: kotlin.String,
) {
    companion object
}
