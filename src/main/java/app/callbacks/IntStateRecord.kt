/*
 * Snapshot record holding one Int: assign copies the value from another IntStateRecord, and create
 * makes a copy stamped with a new snapshot id.
 */
package app.callbacks

import snapshot.SnapshotRecord

class IntStateRecord(
    @JvmField var value: Int,
    snapshotId: Long,
) : SnapshotRecord(snapshotId) {

    override fun assign(record: SnapshotRecord) {
        this.value = (record as IntStateRecord).value
    }

    override fun create(snapshotId: Long): SnapshotRecord {
        return IntStateRecord(this.value, snapshotId)
    }
}
