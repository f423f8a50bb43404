/*
 * Typed payment operations as suspend functions: options for a link and accounts, an option's
 * required actions, confirmation with signatures, optional collected data and a poll limit, and
 * status.
 */
package uniffi.yttrium_wcpay

public interface WalletConnectPayInterface {
    suspend fun `confirmPayment`(`paymentId`: kotlin.String, `optionId`: kotlin.String, `signatures`: List<kotlin.String>, `collectedData`: List<CollectDataFieldResult>?, `maxPollMs`: kotlin.Long?): ConfirmPaymentResultResponse

    suspend fun `getPaymentOptions`(`paymentLink`: kotlin.String, `accounts`: List<kotlin.String>, `includePaymentInfo`: kotlin.Boolean): PaymentOptionsResponse

    suspend fun `getPaymentStatus`(`paymentId`: kotlin.String): PaymentStatusResponse

    suspend fun `getRequiredPaymentActions`(`paymentId`: kotlin.String, `optionId`: kotlin.String): List<Action>

    companion object
}
