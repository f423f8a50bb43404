package app.call

/**
 * The uniffi bindings' InternalException under the name their decompiled files import: a failure
 * inside the binding (an invalid handle, a call on a released object). The second argument is
 * the compiled constructor's default-arguments mask and carries no meaning. Open: the chat's
 * `WalletIdentityException` extends it.
 */
open class CallbackException(message: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0) : kotlin.Exception(message)
