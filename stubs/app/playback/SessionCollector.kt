// R8's merged interaction collector as CoroutineTask case 3 builds it: kind 0 is compose
// foundation's DefaultDebugIndicationInstance collector (press, hover and focus counts), handed on
// to the library's own (LibraryCollectors); the other kinds have no caller here.
package app.playback

import kotlin.jvm.internal.z_2
import kotlinx.coroutines.flow.FlowCollector

class SessionCollector(
    pressCount: z_2,
    hoverCount: z_2,
    focusCount: z_2,
    node: VoiceSessionHolder,
    kind: Int,
) : FlowCollector<Any?> {
    private val target: FlowCollector<Any?> = when (kind) {
        0 -> LibraryCollectors.build(
            "androidx.compose.foundation.DefaultDebugIndication\$DefaultDebugIndicationInstance\$onAttach\$1\$1",
            pressCount, hoverCount, focusCount, node,
        )
        else -> throw IllegalArgumentException("no collector $kind")
    }

    override suspend fun emit(value: Any?) = target.emit(value)
}
