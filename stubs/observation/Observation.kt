// Stand-ins for Compose runtime internals under readable names DispatchingLambda (kinds 0-2) reads:
// the tracked-entry listener and the scatter-set wrapper a snapshot hands its apply observers (its
// backing set's slot elements and control bytes). Nothing in the app builds those kinds; never run.
package observation

import app.callbacks.TrackedEntry

interface EntryListener {
    fun onTracked(entry: TrackedEntry)
}

/** A scatter set's slots: [elements] and the control bytes, eight a word, in [metadata]. */
class ScatterSlots(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

interface SetWrapper : Set<Any?> {
    val set: ScatterSlots
}
