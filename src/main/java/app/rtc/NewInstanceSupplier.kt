package app.rtc

import dn.b0_2

object NewInstanceSupplier : () -> b0_2 {
    /**
     * Returns a fresh b0_2 on every call; no instance is shared.
     */
    override fun invoke(): b0_2 = b0_2()
}
