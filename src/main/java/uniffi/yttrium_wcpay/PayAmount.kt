/*
 * An amount held as unit and value strings, plus its display details.
 */
package uniffi.yttrium_wcpay

data class PayAmount (
    var `unit`: kotlin.String,
    var `value`: kotlin.String,
    var `display`: AmountDisplay,
) {
    companion object
}
