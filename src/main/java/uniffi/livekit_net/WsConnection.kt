package uniffi.livekit_net

/**
 * A WebSocket connection the Rust networking layer sends and receives frames through (implemented by the app).
 */
public interface WsConnection {
    suspend fun `send`(`frame`: ByteArray)

    suspend fun `recv`(): ByteArray?

    suspend fun `closeConnection`()

    companion object
}
