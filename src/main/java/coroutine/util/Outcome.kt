package coroutine.util

/**
 * The outcome of a step that either works or fails with a message, such as applying a remote
 * session description.
 */
object Success

class Failure(val message: String)
