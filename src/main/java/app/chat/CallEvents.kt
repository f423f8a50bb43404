package app.chat

/** The call screen's effect key: the current one-to-one call (the effect starts again for a new call). */
object CallEvents {
    @JvmStatic
    fun current(): Call? = CallManager.currentCall()
}
