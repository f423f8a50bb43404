package app.labels

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Hearing
import app.resources.StringResources
import app.util.SpeakerIcon
import cc.solulu.wallet.R

/**
 * The earpiece item of the message menu, lowered: kind 1 its label, kind 2 its icon, chosen by the
 * earpiece setting's current value [earpiece] as the voice player's switch shows them (the
 * speaker's when the earpiece is on, the earpiece's otherwise); the item's tap flips the setting.
 */
class ToggleLabel(private val kind: Int, private val earpiece: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            if (kind == 1) {
                y1.t6_2.b(
                    StringResources.get(if (earpiece) R.string.voice_play_speaker else R.string.voice_play_earpiece),
                    null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070,
                )
            } else {
                y1.v1.b(if (earpiece) SpeakerIcon.get() else Icons.Filled.Hearing, null, null, 0L, composer, 48, 12)
            }
        } else {
            composer.V()
        }
        return Unit
    }
}
