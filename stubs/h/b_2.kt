// An R8 group of Compose DisposableEffectResults under its R8 name, built as (captured, kind): kind
// 10 is ExposedDropdownMenu's soft-keyboard listener's onDispose (y1.p1_2.dispose); kind 0
// rememberLauncherForActivityResult's onDispose (relay.ComposeActionLambda kind 1), the launcher
// holder's unregister (through h.LauncherCalls).
package h

import androidx.compose.runtime.DisposableEffectResult

class b_2(private val captured: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 0) {
            LauncherCalls.unregister(captured)
        } else {
            (captured as y1.p1_2).dispose()
        }
    }
}
