package app.lab

import org.json.JSONObject

/** 待解密的加密事件。 */
internal data class PendingEncrypted(val roomId: String, val event: JSONObject, val receivedAt: Long)
