/*
 * Reacts to each emitted flow value in one of four ways chosen by kind, treating its three Any?
 * slots as the objects it reads or updates. Kind 0 sets a snapshot boolean, kind 1 sends an audio
 * track feature update, and kind 2 updates a held position on item events. Any other kind cancels
 * the previous coroutine and launches a new one for each value.
 */
package app.animation

import events.ItemEvent
import flows.SupersededException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import participants.TrackInfo
import protocol.AudioTrackFeature
import protocol.AudioTrackUpdate
import protocol.OutgoingSignal
import runtime.MutableValue
import runtime.SnapshotValue
import runtime.ValueHolder
import tracks.AudioTrackOptions
import tracks.AudioTrackPublisher
import transition.StateTransition

/** Flow collector whose reaction to each emitted value is selected by [kind]. */
class StateCollector(
    val second: Any?,
    val third: Any?,
    val first: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Reorders the arguments into the primary constructor so the list lands in first, the flag in
     * second and the holder in third, with kind 2.
     */
    constructor(first: MutableValue<*>, second: MutableValue<*>, third: ValueHolder) : this(second, third, first, 2)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val isFirstScreen = value as Boolean
                val stateTransition = third as StateTransition
                val state = second as SnapshotValue<Boolean>
                // The predicate in first is read anew for each value, and && skips calling it when
                // the emitted value is false.
                state.value =
                    isFirstScreen && ((first as MutableValue<*>).value as (Any?, Any?) -> Boolean)
                        .invoke(stateTransition.transitionState.currentState(), stateTransition.targetState.value)
            }

            1 -> {
                val subscribedTrackSids = value as Set<AudioTrackFeature>
                val participant = (second as AudioTrackPublisher).engine
                // The track is read from the ref at each emission, so it reflects whatever element
                // the ref holds at that moment.
                val localParticipantTrack = (third as Ref.ObjectRef<*>).element as TrackInfo
                val sid = localParticipantTrack.sid
                val options = first as AudioTrackOptions
                val allTrackSubscribeOptionsTypes: MutableSet<AudioTrackFeature> = mutableSetOf()
                if (!options.dtx) {
                    allTrackSubscribeOptionsTypes.add(AudioTrackFeature.TF_NO_DTX)
                }
                if (options.preconnectBuffer) {
                    allTrackSubscribeOptionsTypes.add(AudioTrackFeature.TF_PRECONNECT_BUFFER)
                }
                // The set union drops duplicates. For example, emitted {A} with dtx off and
                // preconnectBuffer on gives {A, TF_NO_DTX, TF_PRECONNECT_BUFFER}.
                val newTypes = subscribedTrackSids + allTrackSubscribeOptionsTypes
                val signalClient = participant.a
                val requestBuilder = OutgoingSignal.newBuilder()
                val builder = AudioTrackUpdate.newBuilder()
                builder.setTrackSid(sid)
                builder.addAllFeatures(newTypes)
                requestBuilder.setAudioTrackUpdate(builder.build())

                signalClient.sendRequest(requestBuilder.build())
            }

            2 -> {
                val it = value as ItemEvent
                // The event needs at least two items in the list; with zero or one item it is
                // ignored.
                if (((first as MutableValue<*>).value as List<*>).size > 1) {
                    (second as MutableValue<Boolean>).value = true
                    (third as ValueHolder).update(it.position)
                }
            }

            else -> {
                val callback = second as Ref.ObjectRef<Job?>
                val job = callback.element
                // Cancel the work started for the previous value before handling the new one.
                if (job != null) {
                    job.cancel(SupersededException())
                    job.join()
                }
                val scope = third as CoroutineScope
                val action = first as suspend (Any?) -> Unit
                // UNDISPATCHED starts the action right away in the current thread, up to its first
                // suspension. The job is stored in the ref so the next emission can cancel it.
                callback.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    action(value)
                }
            }
        }
    }
}
