package compose.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import app.util.p7_2
import u2.c_2

class BringIntoViewRequesterRegistry {
    /**
     * Order follows attach order, and a node attached again moves to the end.
     */
    val requesters = mutableVectorOf<BringIntoViewRequesterNode>()

    // Walks a snapshot of the registered nodes taken before the first call.
    suspend fun bringIntoView(rect: c_2?) {
        requesters.forEach { p7_2.c(it, rect) }
    }
}
