package storage

/** The room avatar edit ([app.lab.LabAvatar]) under the name HashedData extends. */
typealias StorageOp = app.lab.LabAvatar
