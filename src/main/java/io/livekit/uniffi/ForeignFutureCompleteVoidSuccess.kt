/*
 * On invoke, completes a void foreign future by passing the completer the stored handle and a
 * result holding a freshly constructed call status.
 */
package io.livekit.uniffi

/**
 * @suppress
 */
public class ForeignFutureCompleteVoidSuccess(
    private val `completer`: UniffiForeignFutureCompleteVoid,
    private val `handle`: Long,
): kotlin.Function1<kotlin.Unit, kotlin.Unit> {
    override fun invoke(`returnValue`: kotlin.Unit) =
        `completer`.let { `completer` ->
            val result = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue(),
            )
            // write() copies the struct's fields into native memory before the callback reads
            // them.
            result.write()
            `completer`.callback(
                `handle`,
                result,
            )
        }
    ?: Unit
}
