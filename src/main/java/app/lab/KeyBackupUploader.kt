/*
 * Uploads room-key backups in at most five rounds and returns the number of sessions counted as
 * sent. The machine, backup version and token are captured under sendMutex. Each round re-checks
 * them under sendMutex before asking for keys and again before marking the request sent, and the
 * PUT runs outside sendMutex. Any change ends the run with the count so far.
 */
package app.lab

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import org.gallarel.rustcomponents.sdk.crypto.OlmMachine
import org.gallarel.rustcomponents.sdk.crypto.Request
import org.gallarel.rustcomponents.sdk.crypto.RequestType

class KeyBackupUploader {
    suspend fun run(): Int {
        AccountRepository.backupMutex.withLock {
            val machine: OlmMachine
            val version: String
            val token: String
            AccountRepository.sendMutex.withLock {
                // A missing machine, backup version or token means there is nothing to upload, so
                // the run returns 0 before any round.
                machine = AccountRepository.olmMachine ?: return 0
                version = AccountRepository.backupVersion2 ?: return 0
                token = AccountRepository.accessToken ?: return 0
            }

            var sent = 0
            // 一次最多 5 轮
            repeat(5) {
                currentCoroutineContext().ensureActive()
                val request = AccountRepository.sendMutex.withLock {
                    // 机器、备份版本或登录换了就停
                    if (AccountRepository.olmMachine !== machine ||
                        AccountRepository.backupVersion2 != version ||
                        AccountRepository.accessToken != token
                    ) {
                        return sent
                    }
                    // A null or non-KeysBackup request means nothing is left to back up, so the
                    // run ends early.
                    machine.backupRoomKeys() as? Request.KeysBackup
                        ?: return sent
                }

                // 网络请求不持锁
                val rooms = request.rooms
                val response = AccountRepository.apiRequest(
                    "PUT",
                    "/v1/backup/keys?version=${request.version}",
                    rooms,
                    token = token,
                )
                currentCoroutineContext().ensureActive()
                // This check is repeated after the network call because the captured values may
                // have changed while sendMutex was released; a mismatch returns without marking
                // the request sent.
                AccountRepository.sendMutex.withLock {
                    if (AccountRepository.olmMachine !== machine ||
                        AccountRepository.backupVersion2 != version ||
                        AccountRepository.accessToken != token
                    ) {
                        return sent
                    }
                    machine.markRequestAsSent(
                        request.requestId,
                        RequestType.KEYS_BACKUP,
                        response,
                    )
                }
                // Counts the sessions in each room of the uploaded body, so rooms with 3 and 2
                // sessions add 5, and a room without a sessions object adds 0.
                val roomsMap = JSONObject(rooms)
                val roomIterator = roomsMap.keys()
                while (roomIterator.hasNext()) {
                    val roomId = roomIterator.next()
                    val roomObj = roomsMap.optJSONObject(roomId)
                    val sessions = roomObj?.optJSONObject("sessions")
                    sent += sessions?.length() ?: 0
                }
            }
            if (sent > 0) AccountRepository.appendLog("备份上传 $sent 把房间密钥（版本 $version）")
            return sent
        }
    }
}
