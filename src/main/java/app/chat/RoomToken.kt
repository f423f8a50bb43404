/*
 * Holds a token and a url together as one immutable data value.
 */
package app.chat

data class RoomToken(
    val token: String,
    val url: String,
)
