/*
 * Holds one media item: an id, its uri, optional prepared data, an optional preview, a phase
 * string starting at "preparing", an optional error and two source flags. Because it is a data
 * class, changes go through copy().
 */
package app.wallet.ui2

import android.net.Uri

data class OutgoingMedia(
    val id: String,
    val uri: Uri,
    val picked: PreparedMedia? = null,
    val preview: v2.f_2? = null,
    /**
     * Upload phase, such as "preparing" or "uploading".
     */
    val phase: String = "preparing",
    val error: String? = null,
    val displayName: String? = null,
    val fromFile: Boolean = false,
    val fromVoice: Boolean = false
)
