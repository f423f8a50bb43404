package io.livekit.uniffi

import com.sun.jna.Structure

const val UNIFFI_CALL_SUCCESS = 0.toByte()
const val UNIFFI_CALL_ERROR = 1.toByte()
const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * The out-parameter every scaffolding function fills in: 0 success, 1 an error of the function's
 * declared type serialized in `error_buf`, 2 an unexpected error (panic) whose message, if any,
 * is a string in `error_buf`.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = UNIFFI_CALL_SUCCESS
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS

    fun isError(): Boolean = code == UNIFFI_CALL_ERROR

    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR
}

/**
 * Lifts a function's declared error type from the call status's error buffer (uniffi's
 * `UniffiRustCallStatusErrorHandler`).
 */
interface ErrorLifter<out E> {
    fun liftError(error_buf: RustBuffer.ByValue): E
}

/**
 * Checks a call status (uniffi's `uniffiCheckCallStatus`): returns on success, otherwise throws
 * the lifted error, or an InternalException for a panic.
 */
object RustCallStatusChecker {
    fun <E : kotlin.Exception> check(errorLifter: ErrorLifter<E>, status: UniffiRustCallStatus) {
        if (status.isSuccess()) {
            return
        } else if (status.isError()) {
            throw errorLifter.liftError(status.error_buf)
        } else if (status.isPanic()) {
            // When the rust code sees a panic, it tries to construct a RustBuffer with the
            // message. But if that code panics, then it just sends back an empty buffer.
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        } else {
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }
}

/**
 * For functions that declare no error type: a CALL_ERROR status is itself unexpected.
 */
object UniffiNullRustCallStatusErrorHandler : ErrorLifter<InternalException> {
    override fun liftError(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * Calls a Rust function that declares no error type.
 */
inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    RustCallStatusChecker.check(UniffiNullRustCallStatusErrorHandler, status)
    return returnValue
}
