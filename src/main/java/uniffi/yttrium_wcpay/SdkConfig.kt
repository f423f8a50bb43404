/*
 * Client settings: base URL, SDK name, version, platform and bundle id, plus optional project id,
 * API key, app id and client id.
 */
package uniffi.yttrium_wcpay

data class SdkConfig (
    var `baseUrl`: kotlin.String,
    var `projectId`: kotlin.String?,
    var `sdkName`: kotlin.String,
    var `sdkVersion`: kotlin.String,
    var `sdkPlatform`: kotlin.String,
    var `bundleId`: kotlin.String,
    var `apiKey`: kotlin.String?,
    var `appId`: kotlin.String?,
    var `clientId`: kotlin.String?,
) {
    companion object
}
