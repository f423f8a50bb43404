// R8's merged interaction collector as CoroutineTask's last case builds it: kind 8 is material3's
// ThumbNode collector (the switch thumb's press count), handed on to the library's own
// (app.playback.LibraryCollectors); the other kinds have no caller here.
package i1

import app.playback.LibraryCollectors
import app.ui5.AudioSessionOwner
import kotlin.jvm.internal.z_2
import kotlinx.coroutines.flow.FlowCollector

class InfoCollector(kind: Int, pressCount: z_2, node: AudioSessionOwner) : FlowCollector<Any?> {
    private val target: FlowCollector<Any?> = when (kind) {
        8 -> LibraryCollectors.build("androidx.compose.material3.ThumbNode\$onAttach\$1\$1", pressCount, node)
        else -> throw IllegalArgumentException("no collector $kind")
    }

    override suspend fun emit(value: Any?) = target.emit(value)
}
