/*
 * Converts between objects and response bodies with a single Moshi adapter. An object becomes a
 * string body holding its JSON. A string body or a byte body is parsed back into an object. Byte
 * bodies are decoded as UTF-8 after any leading utf8Bom bytes are dropped.
 */
package app.serialization.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okio.ByteString
import app.network.ByteResponseBody
import app.network.Converter
import app.network.ParcelException
import app.network.ResponseBody
import app.network.StringResponseBody

internal class MoshiBodyConverter(
    private val jsonAdapter: JsonAdapter<Any>
) : Converter {
    override fun convert(value: Any): ResponseBody {
        val stringValue = jsonAdapter.toJson(value)
        return StringResponseBody(stringValue)
    }

    override fun convertBody(body: ResponseBody): Any {
        val text = when (body) {
            is StringResponseBody -> {body.value}

            is ByteResponseBody -> {
                val byteString = ByteString.of(*body.value)
                if (byteString.startsWith(utf8Bom)) {
                    byteString.substring(utf8Bom.size, byteString.size).utf8()
                } else {
                    byteString.utf8()
                }
            }

            else -> {
                // Any other body type fails with ParcelException and is not parsed.
                throw ParcelException(false)
            }
        }
        // A JSON null literal makes fromJson return null, and this assertion then throws
        // NullPointerException.
        return jsonAdapter.fromJson(text)!!
    }

    companion object {
        init {
            Moshi.Builder().build()
        }

        private val utf8Bom: ByteString = ByteString.decodeHex("EFBBBF")
    }
}
