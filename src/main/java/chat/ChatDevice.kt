package chat

/** A device of the chat account, as the chat migration screen lists it. */
typealias ChatDevice = app.lab.LabDevice
