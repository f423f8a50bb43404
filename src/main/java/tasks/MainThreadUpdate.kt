package tasks

/** [app.work.WorkBlock] under the name the token balance read hands its row to the collector by (kind 5). */
typealias MainThreadUpdate = app.work.WorkBlock
