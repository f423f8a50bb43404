/*
 * Runs one of five session-driven jobs chosen by variant, casting target to the type that job
 * needs, so a target that does not match its variant fails at the cast. Variant 0 follows active
 * items and writes their key and position into a CallInfo2. Variant 1 publishes a fetched
 * snapshot's position into captured mutable state. Variant 2 keeps reporting whether initial-phase
 * loads are non-empty. Variant 3 and the default case run an action only after a settle wait
 * yields a snapshot.
 */
package app.playback

import app.actions.ActionLambda
import app.functions.MultiActionLambda
import app.gestures.Action
import app.gestures.isEmptyResult
import app.geometry.Position
import app.layout.DispatchLambda
import app.media2.Key
import app.media2.Phase
import app.media2.Result
import app.media2.Session
import app.media2.Snapshot
import app.session.awaitSettled
import app.session.awaitStateDefault
import app.state.MutableValue
import app.state.Value
import app.ui3.Fetcher

class PlaybackSyncJob(
    private val target: Any,
    private val variant: Int,
) : suspend (Session) -> Unit {
    override suspend fun invoke(session: Session) {
        when (variant) {
            0 -> {
                val ref = target as CallInfo2
                (awaitStateDefault(session) as Snapshot).also {
                    ref.activeKey = Key(it.id)
                    ref.position = Position(it.position)
                }
                // Keep following the tracked item (or the first active one) until no active items remain
                var items = (session.load(Phase.Main) as Result).items.filter { it.isActive }
                while (items.isNotEmpty()) {
                    // Prefers the item whose id matches the tracked key; if the key is null or
                    // that item is no longer active, it falls back to the first one. For example,
                    // key 7 with active ids [3, 5] switches tracking to 3.
                    val snap = items.find { ref.activeKey != null && it.id == ref.activeKey!!.value } ?: items.first()
                    ref.activeKey = Key(snap.id)
                    ref.position = Position(snap.position)
                    items = (session.load(Phase.Main) as Result).items.filter { it.isActive }
                }
                // Reached only once a reload finds no active items, so a null key means nothing is
                // being followed.
                ref.activeKey = null
                return
            }

            1 -> {
                val snap = Fetcher.fetch(session) as Snapshot
                snap.release()
                val state = (target as DispatchLambda).captured as MutableValue
                state.slot.setValue(Value(snap.position))
                awaitSettled(session, Phase.Main)?.release()
            }

            // There is no exit condition; the loop ends only through cancellation while a load is
            // suspended, or through an exception.
            2 -> while (true) {
                (target as (Boolean) -> Unit).invoke(!isEmptyResult(session.load(Phase.Initial) as Result))
            }

            3 -> {
                // A null from the settle wait skips the action.
                if (awaitSettled(session, Phase.Main) != null) {
                    ((target as MultiActionLambda).target as Action).invoke()
                }
            }

            else -> {
                // Only the cast checks this result; it orders the default-state wait before the
                // initial-phase settle wait.
                awaitStateDefault(session) as Snapshot
                if ((awaitSettled(session, Phase.Initial) as Snapshot?) != null) {
                    (target as ActionLambda).invoke()
                }
            }
        }
    }
}
