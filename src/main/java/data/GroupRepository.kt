package data

/** app.lab.LabRoom (the synced room the group's store keeps) under the name the pairing screen imports. */
typealias GroupRepository = app.lab.LabRoom
