// Kotlin type alias of foundation-layout's PaddingValues under the re-homed name a Kotlin file
// imports (a Scaffold's content padding).
package sizing

typealias Padding = androidx.compose.foundation.layout.PaddingValues

// The receivers two lowered content lambdas only cast (WalletContentLambda 4, WalletButtonLambdas 3):
// a layout scope the callers don't show, used for nothing but the cast, so any value passes.
typealias RoomTelecomTask = Any
typealias ContinuationHolder = Any
