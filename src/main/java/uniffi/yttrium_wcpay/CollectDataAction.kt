/*
 * Data holder listing the fields to collect, plus an optional URL and schema string.
 */
package uniffi.yttrium_wcpay

data class CollectDataAction (
    var `fields`: List<CollectDataField>,
    var `url`: kotlin.String?,
    var `schema`: kotlin.String?,
) {
    companion object
}
