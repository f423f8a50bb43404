package app.lab

/** [RoomApiCoroutine] under the name `LabSendTask` sends its event by (kind 2, `PUT /v1/rooms/{id}/send`). */
typealias SendRetryStep = RoomApiCoroutine
