package app.call

/** [RoomEventCollector] under the name the room's watch blocks build it by. */
internal typealias CallEventCollector = RoomEventCollector
