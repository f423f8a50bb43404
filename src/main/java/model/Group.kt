package model

/** app.chat.GroupInfo (the app's group) under the name the pairing screen's join-approval row imports. */
typealias Group = app.chat.GroupInfo
