package wallet.signing

import android.net.Uri

/**
 * The origin of a page or bridge message: scheme and host in lower case, and the port, the
 * scheme's default (443 for https, else 80) when the URL names none. Null without scheme or host.
 */
fun originOf(uri: Uri): WebOrigin? {
    val scheme = uri.scheme?.lowercase() ?: return null
    val host = uri.host?.lowercase()?.takeIf { it.isNotEmpty() } ?: return null
    val port = if (uri.port != -1) uri.port else if (scheme == "https") 443 else 80
    return WebOrigin(scheme, host, port)
}

/** [originOf] under the name the page client calls it by. */
fun parseWebOrigin(uri: Uri): WebOrigin? = originOf(uri)
