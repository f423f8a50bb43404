/*
 * Encrypts a media payload with a fresh AES-GCM key and registers the ciphertext's SHA-256 digest
 * and size with the server. It then PUTs the ciphertext to the returned upload address and builds
 * the message JSON a recipient needs to fetch and decrypt it. The steps run in this order because
 * the digest and size sent in step 2 must describe the exact bytes uploaded in step 3.
 */
package app.lab

import android.util.Base64
import app.util.HttpClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class MediaUploader(
    private val data: ByteArray,
    private val kind: String,
    private val mime: String,
    private val fileName: String,
    private val durationMs: Int,
    private val thumb: ByteArray?,
    private val waveform: String?,
) {
    suspend fun upload(): JSONObject {
        // 1) 生成钥匙 + 随机向量，加密这块内容
        val key = ByteArray(32).apply { SecureRandom().nextBytes(this) }
        // The 12-byte nonce and 128-bit tag are GCM's usual parameters, and doFinal appends the
        // 16-byte tag, so the ciphertext is data.size + 16 bytes.
        val nonce = ByteArray(12).apply { SecureRandom().nextBytes(this) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        }
        val ciphertext = cipher.doFinal(data)
        // The hash is taken over the encrypted bytes, not the plaintext, and is always 64
        // lowercase hex characters.
        val digest = MessageDigest.getInstance("SHA-256").digest(ciphertext).joinToString("") { "%02x".format(it) }

        // 2) 向服务器换一个上传地址
        if (AccountRepository.accessToken == null) throw LabException("未登录", 0)

        val init = JSONObject(
            AccountRepository.apiRequest(
                "POST", "/v1/media/upload",
                JSONObject().put("digest", digest).put("size", ciphertext.size).toString(),
            )
        )
        val uploadUrl = init.optString("upload_url")
        val url = init.optString("url")
        if (uploadUrl.isEmpty() || url.isEmpty()) throw LabException("换不到上传地址", 0)

        // 3) 密文发到上传地址
        withContext(Dispatchers.IO) {
            val connection = HttpClients.open(uploadUrl)
            try {
                connection.requestMethod = "PUT"
                connection.doOutput = true
                connection.outputStream.use { it.write(ciphertext) }
                val code = connection.responseCode
                // Any non-2xx status throws, and the finally block still disconnects the
                // connection.
                if (code !in 200..299) throw IOException("HTTP $code")
            } finally {
                connection.disconnect()
            }
        }

        // 4) 拼消息内容：地址、钥匙、随机向量和密文摘要都放进去
        return JSONObject().apply {
            put("kind", kind)
            put("url", url)
            // The key and nonce drop padding, so the 32-byte key becomes 43 characters, while the
            // thumbnail keeps its padding.
            put("key", Base64.encodeToString(key, Base64.NO_PADDING or Base64.NO_WRAP))
            put("nonce", Base64.encodeToString(nonce, Base64.NO_PADDING or Base64.NO_WRAP))
            put("digest", digest)
            put("size", ciphertext.size)
            put("mime", mime)
            put("name", fileName)
            if (durationMs > 0) put("duration_ms", durationMs)
            if (thumb != null) put("thumb", Base64.encodeToString(thumb, Base64.NO_WRAP))
            if (!waveform.isNullOrEmpty()) put("waveform", waveform)
        }
    }
}
