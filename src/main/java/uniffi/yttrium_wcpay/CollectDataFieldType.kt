/*
 * The three input kinds a collected field can take: text, date or checkbox.
 */
package uniffi.yttrium_wcpay

enum class CollectDataFieldType {
    TEXT,
    DATE,
    CHECKBOX;

    companion object
}
