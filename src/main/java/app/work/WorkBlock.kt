package app.work

import android.content.Context
import android.net.Uri
import app.chat.ImageData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks WalletActionJob runs on another dispatcher, by [kind]: 21 reads the picture at a
 * content Uri ([first] the context, [second] the Uri; null when it can't be read or is empty),
 * 5 hands an asset to the balance collector ([first] the collector, [second] the asset).
 */
class WorkBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        21 -> runCatching {
            (first as Context).contentResolver.openInputStream(second as Uri)?.use { it.readBytes() }
        }.getOrNull()?.takeIf { it.isNotEmpty() }?.let(::ImageData)
        else -> (first as (Any?) -> Any?).invoke(second)
    }
}
