// OkHttp's internal Util (okhttp, served) under the re-homed names the app's files use: each hands on
// to the library's function; HttpVersion.userAgent is OkHttp's user agent.
package httputil

import java.io.Closeable
import okhttp3.internal.closeQuietly
import okhttp3.internal.delimiterOffset
import okhttp3.internal.trimSubstring

object HttpUtil {
    @JvmStatic fun closeQuietly(closeable: Closeable) = closeable.closeQuietly()
    @JvmStatic fun closeQuietly(response: http.Response) = response.response.closeQuietly()

    /** delimiterOffset with the default end (the string's length), as the files call it. */
    @JvmStatic fun indexOfDelimiter(s: String, delimiter: Char, start: Int, end: Int, defaultsMask: Int): Int =
        s.delimiterOffset(delimiter, start, if (defaultsMask and 4 != 0) s.length else end)

    @JvmStatic fun delimiterOffset(s: String, delimiter: Char, start: Int, end: Int): Int = s.delimiterOffset(delimiter, start, end)
    @JvmStatic fun trimSubstring(s: String, start: Int, end: Int): String = s.trimSubstring(start, end)
}

object HttpVersion {
    @JvmField val userAgent: String = okhttp3.internal.userAgent
}
