package uniffi.livekit_net

/**
 * The response the app's HttpClient hands back to Rust.
 */
data class HttpResponse (
    var `status`: kotlin.UShort,
    var `headers`: List<Header>,
    var `body`: ByteArray,
) {
    companion object
}
