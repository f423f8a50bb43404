package uniffi.livekit_net

/**
 * Makes the HTTP requests of the Rust networking layer (implemented by the app).
 */
public interface HttpClient {
    suspend fun `request`(`method`: HttpMethod, `url`: kotlin.String, `headers`: List<Header>, `body`: ByteArray?): HttpResponse

    companion object
}
