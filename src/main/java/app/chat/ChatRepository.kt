package app.chat

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import app.lab.AccountRepository
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import java.math.BigDecimal
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** The chat server's requests and the small parsers the chat screens and the room sync share. */
object ChatRepository {
    /** The chat server's JSON call under the account's token (see [AccountRepository.apiRequest]). */
    @JvmStatic
    @JvmOverloads
    suspend fun apiRequest(method: String, path: String, body: String? = null): String =
        AccountRepository.apiRequest(method, path, body)

    /** GET [path], or POST [body] to it, off the main thread; the answer as a JSON object. */
    suspend fun fetchJson(path: String, body: String?): JSONObject = withContext(Dispatchers.IO) {
        JSONObject(apiRequest(if (body == null) "GET" else "POST", path, body))
    }

    /** The array's strings; a missing array gives an empty list. */
    @JvmStatic
    fun toStringList(array: JSONArray?): List<String> =
        if (array == null) emptyList() else List(array.length()) { i -> array.optString(i) }

    /** A scanned chat code's address (see [parseChatAddress]); null when it is none. */
    @JvmStatic
    fun parseContact(raw: String): String? = parseChatAddress(raw)

    /** The amount in the device locale with at most six decimals and no trailing zeros. */
    @JvmStatic
    fun formatAmount(amount: BigDecimal): String {
        val format = NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 6
            minimumFractionDigits = 0
        }
        return format.format(amount)
    }

    /** Copies [file] into the shared pictures (MediaStore) under its name and [mime]; false when that fails. */
    @JvmStatic
    fun saveFile(context: Context, file: File, mime: String): Boolean = runCatching {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } ?: return false
        true
    }.getOrDefault(false)

    /**
     * A downloaded attachment opened: [payload] is the ciphertext MediaUploader sent (AES-256-GCM
     * under the reference's key and nonce, its SHA-256 the digest); the blob holds the plain bytes
     * under the file name, typed [mime]. A digest that does not match throws.
     */
    @JvmStatic
    fun createBlob(media: MediaRef, payload: ByteArray, mime: String): NamedBlob {
        val digest = MessageDigest.getInstance("SHA-256").digest(payload).joinToString("") { "%02x".format(it) }
        if (media.digest.isNotEmpty() && !media.digest.equals(digest, ignoreCase = true)) {
            throw IOException("media digest mismatch")
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(media.key, "AES"), GCMParameterSpec(128, media.nonce))
        return NamedBlob(media.filename, cipher.doFinal(payload), mime)
    }
}
