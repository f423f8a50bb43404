/*
 * Defines the chat exception; both secondary constructors pass only the message and leave the
 * cause null.
 */
package app.chat

class ChatException(message: String?, cause: Throwable?) : Exception(message, cause) {
    constructor(message: String, code: Int) : this(message, null as Throwable?)

    constructor(message: String) : this(message, null as Throwable?)
}
