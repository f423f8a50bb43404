package org.gallarel.rustcomponents.sdk.crypto

/**
 * The outcome of a room key import: room id to sender key to session ids.
 */
data class KeysImportResult (
    var `imported`: kotlin.Long,
    var `total`: kotlin.Long,
    var `keys`: Map<kotlin.String, Map<kotlin.String, List<kotlin.String>>>,
) {
    companion object
}
