package state

import android.content.Context

/**
 * A setting a switch turns on and off (`relay.ComposeActionLambda` kind 4 hands it to
 * [screens.ToggleTask] with the switch's new value): [set] writes the value wherever the setting
 * lives. Nothing in the tree builds one.
 */
fun interface ToggleSource {
    suspend fun set(context: Context, enabled: Boolean)
}
