// Retrofit's HttpException (not served) under the re-homed name app/player/PlayerBridge.java uses:
// a response that was not successful.
package failures

import calls.MicStateTask

class ParcelException(@JvmField val response: MicStateTask) : RuntimeException("HTTP " + response.raw.code)
