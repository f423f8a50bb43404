package wallet.signing

/**
 * A request awaiting user action (a connect, a message or typed-data signature, a transaction). id is the key used to remove it from the pending map. Its web
 * context is `ctx` to the requests, `request` to the Java actions and `context` to the handler
 * (`webRequest` to the dApp browser screen).
 */
sealed interface PendingRequest {

    val ctx: WebRequestContext

    val request: WebRequestContext get() = ctx

    val webRequest: WebRequestContext get() = ctx

    val id: Int

    /** [ctx] in the call form the lowered dialog text reads it (`session().peer.name()`). */
    fun session(): WebRequestContext = ctx
}

/**
 * [PendingRequest.ctx] under the handler's name `context` (an extension, so that [Transaction] and
 * [TypedDataSign] can hold it as the field RejectRequestAction reads).
 */
val PendingRequest.context: WebRequestContext get() = ctx
