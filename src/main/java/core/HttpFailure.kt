package core

/** A media download or upload answered with a status outside 2xx (ActionCoroutine kinds 6 and 7). */
object HttpFailure : java.io.IOException("HTTP request failed")
