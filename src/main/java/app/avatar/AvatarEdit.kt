package app.avatar

/** The room avatar edit ([app.lab.LabAvatar]) under the name the room meta update takes. */
typealias AvatarEdit = app.lab.LabAvatar
