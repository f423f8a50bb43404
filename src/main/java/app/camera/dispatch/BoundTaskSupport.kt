package app.camera.dispatch

import app.util2.MultiTypeHolder

/** The wake lock a kind 9 holder keeps, which MultiTypeHolder's wake-lock case stores as [MultiTypeHolder.secondary]. */
val MultiTypeHolder.wakeLock: Any?
    get() = secondary

/** Java's equals on a value that may be null, as BoundTask's decompiled kind 5 compares: null equals only null. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Any?.equals(other: Any?): Boolean = this == other
