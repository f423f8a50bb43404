/*
 * The same four payment operations as suspend functions, each taking a JSON request string and
 * returning the response as a string.
 */
package uniffi.yttrium_wcpay

public interface WalletConnectPayJsonInterface {
    suspend fun `confirmPayment`(`requestJson`: kotlin.String): kotlin.String

    suspend fun `getPaymentOptions`(`requestJson`: kotlin.String): kotlin.String

    suspend fun `getPaymentStatus`(`requestJson`: kotlin.String): kotlin.String

    suspend fun `getRequiredPaymentActions`(`requestJson`: kotlin.String): kotlin.String

    companion object
}
