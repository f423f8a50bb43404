// OkHttp's MediaType parser under the re-homed name ReportStore calls (MediaType.parse): hands on
// to okhttp3's own.
package app.ui3

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {
    fun parse(value: String): MediaType = value.toMediaType()
}
