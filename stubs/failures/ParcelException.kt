// Alias (build/aliases/retrofit.txt) of Retrofit's HttpException under the re-homed name
// app/player/PlayerBridge.java uses: a response that was not successful.
package failures

import calls.MicStateTask

class ParcelException(response: MicStateTask) : RuntimeException()
