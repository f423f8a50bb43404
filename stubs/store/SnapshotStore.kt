// A store of result snapshots under the name HttpTransportBackend submits to: the latest kept.
package store

import app.codec2.ResultSnapshot

class SnapshotStore {
    @JvmField
    var latest: ResultSnapshot? = null

    fun submit(snapshot: ResultSnapshot) {
        latest = snapshot
    }
}
