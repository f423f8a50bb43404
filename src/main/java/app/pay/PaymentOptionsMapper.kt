package app.pay

import uniffi.yttrium_wcpay.PaymentOptionsResponse

/**
 * The payment options' form that the options request (StoreTask kind 12) answers with: the
 * response as the Pay library gives it (its payment id, info, options and data to collect); no
 * caller reads another form.
 */
object PaymentOptionsMapper {
    fun map(response: PaymentOptionsResponse): PaymentOptionsResponse = response
}
