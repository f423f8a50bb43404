package app.chat

/** Whether the PIN lock is on, as the sign and send paths ask it. */
object PinLockout {
    @JvmStatic
    fun isUnlocked(): Boolean = PinStore.isUnlocked()
}
