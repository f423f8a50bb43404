package model

/** app.chat.GroupInfo (the app's group) under the name the group screen's top-bar title (app.callbacks.ComposeContentLambda kind 8) reads. */
typealias GroupProfile = app.chat.GroupInfo
