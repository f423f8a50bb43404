package uniffi.livekit_net

/**
 * The method of an HTTP request Rust asks the app's HttpClient to make.
 */
enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
    PATCH,
    HEAD;

    companion object
}
