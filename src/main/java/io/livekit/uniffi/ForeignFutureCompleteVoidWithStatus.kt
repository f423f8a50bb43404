/*
 * On invoke, completes a void foreign future by handing the completer the stored handle and a
 * result wrapping the given call status unchanged.
 */
package io.livekit.uniffi

/**
 * @suppress
 */
public class ForeignFutureCompleteVoidWithStatus(
    private val `completer`: UniffiForeignFutureCompleteVoid,
    private val `handle`: Long,
): kotlin.Function1<UniffiRustCallStatus.ByValue, kotlin.Unit> {
    override fun invoke(`callStatus`: UniffiRustCallStatus.ByValue) =
        `completer`.let { `completer` ->
            `completer`.callback(
                `handle`,
                UniffiForeignFutureResultVoid.UniffiByValue(
                    
                    `callStatus`,
                )
            )
        }
    ?: Unit
}
