package rooms

/** A chat server room under the name the clear action takes it by. */
typealias Room = app.lab.LabRoom
