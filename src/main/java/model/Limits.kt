package model

/** app.chat.GroupLimits (the group member limit) under the name the group creation step imports. */
typealias Limits = app.chat.GroupLimits
