/*
 * Logs call audio diagnostics every two seconds, at most 20 times, and stops early once no room
 * exists.
 */
package app.chat

import kotlinx.coroutines.delay

internal suspend fun logCallStatus() {
    // Diagnostic pulse every 2 seconds, 20 times.
    var ticks = 0
    val maxTicks = 20
    while (ticks < maxTicks) {
        delay(2000) // first tick after 2s
        val room = CallManager.room ?: return
        // Only the first remote participant is sampled, and the level is -1 when there is none.
        val remoteLvl = room.remoteParticipants().values.firstOrNull()?.audioLevel() ?: -1f
        val localLvl = room.localParticipant.audioLevel()
        val ready = CallManager.isReady()
        val audioDesc = CallDiagLog.describeAudio(CallManager.appContext)
        // Levels print with three decimals, and isReady prints as yes or no.
        CallDiagLog.log(
            "电平 我=%.3f 对方=%.3f 静音=%s %s endpoint=%s".format(
                localLvl, remoteLvl, if (ready) "yes" else "no",
                audioDesc,
                CallManager.session?.cachedOptions?.endpointId,
            ),
        )
        ticks++
    }
}
