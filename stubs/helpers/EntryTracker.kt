// Stand-in for the Compose runtime's remember-observer dispatch state as R8 left it under a
// readable name in the app's lambda group DispatchingLambda (kind 0): the tracked entries, their
// listener and the scoped entries' handler. Nothing in the app builds that kind; never runs.
package helpers

import app.callbacks.ScopedEntry

class EntryTracker(val listener: Any?) {
    var trackedEntries: Any? = null
    val scopedEntries = ArrayList<ScopedEntry>()

    fun onScopedEntry(entry: ScopedEntry) {
        scopedEntries.add(entry)
    }
}
