package wallet.signing

/**
 * Pending typed-data signing request, carrying the parsed TypedData.
 */
data class TypedDataSign(
    override val id: Int,
    override val ctx: WebRequestContext,
    val typed: TypedData,
) : PendingRequest {
    /** [id] and [ctx] as the fields RejectRequestAction reads them. */
    @JvmField
    val requestId: Int = id

    @JvmField
    val context: WebRequestContext = ctx

    /** [ctx] and [typed] under the names the typed-data sheet (DispatchingLambda kind 24) reads. */
    val payload: WebRequestContext get() = ctx

    val typedData: TypedData get() = typed
}
