/*
 * Value record naming a room, sender, device and session, compared on all four.
 */
package app.lab

internal data class MissingKey(val roomId: String, val sender: String, val device: String, val session: String)
