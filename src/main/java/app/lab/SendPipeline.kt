package app.lab

import app.chat.CallDiagLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A send's steps in the order [LabSendTask] hands them ([AccountRepository.sendRawEvent]'s): under
 * [AccountRepository.sendMutex], the crypto engine and login token ([credentials]), the check that
 * they are this login's ([validate]), the encryption ([encrypt], on the IO threads); then the send
 * ([send]) with the token it was encrypted under, and its answer with the time the whole send took
 * ([result]).
 */
internal object SendPipeline {
    suspend fun fetchWithTiming(
        credentials: () -> Any?,
        validate: (CryptoCredentials) -> Unit,
        encrypt: (Any?) -> Any?,
        send: RoomApiCoroutine,
        result: SendResultStep,
    ): Triple<String, Long, Int> {
        val startMs = System.currentTimeMillis()
        val sessionCredential = AccountRepository.sendMutex.withLock {
            val crypto = credentials() as CryptoCredentials
            validate(crypto)
            withContext(Dispatchers.IO) { encrypt(crypto) }
        }
        return result(send(sessionCredential), System.currentTimeMillis() - startMs)
    }
}

/**
 * The last step of a send ([SendPipeline]): kind 6 takes a room event's answer (event id, send
 * time, key share requests) as the send's result; when room keys went out with it, the diagnostic
 * log keeps how long the send took, as [SendMessageJob] logs it.
 */
internal class SendResultStep(private val kind: Int) {
    operator fun invoke(sent: Any?, elapsedMs: Long): Triple<String, Long, Int> {
        @Suppress("UNCHECKED_CAST")
        val answer = sent as Triple<String, Long, Int>
        if (kind == 6 && answer.third > 0) {
            CallDiagLog.log("[新协议] 发送完成 ${elapsedMs} ms（含密钥分发 ${answer.third} 个请求）")
        }
        return answer
    }
}
