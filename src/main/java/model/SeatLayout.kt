package model

/** app.chat.GroupCallInfo (a group's voice chat: its seats, participants and raised hands) under the name the voice chat's status line (app.callbacks.ComposeContentLambda kind 12) reads. */
typealias SeatLayout = app.chat.GroupCallInfo
