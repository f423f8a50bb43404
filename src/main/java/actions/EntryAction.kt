package actions

import androidx.compose.runtime.MutableState

/**
 * A list row's click action; [kind] selects what it does. Kind 4 (the group blocklist row's remove
 * button) puts its [entry] into [pending], the state the unban confirmation reads and clears.
 * [flag] is carried as the callers build it; kind 4 does not read it.
 */
class EntryAction(
    private val kind: Int,
    private val entry: Any?,
    private val pending: MutableState<Any?>,
    private val flag: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> pending.value = entry
            else -> throw IllegalStateException("EntryAction kind $kind has no known caller")
        }
    }
}
