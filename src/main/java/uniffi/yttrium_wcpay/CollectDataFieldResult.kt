/*
 * Pairs a collected field's id with its value, both kept as strings.
 */
package uniffi.yttrium_wcpay

data class CollectDataFieldResult (
    var `id`: kotlin.String,
    var `value`: kotlin.String,
) {
    companion object
}
