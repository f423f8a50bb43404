/*
 * Helpers for AtomicReference: a value property over get and set, and a retry loop.
 */
package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

public var <T> AtomicReference<T>.value: T
    get() = get()
    set(value) = set(value)

/**
 * Never ends by itself; action must return from the caller or throw.
 */
public inline fun <T> AtomicReference<T>.loop(action: (AtomicReference<T>, T) -> Unit) {
    while (true) {
        action(this, this.value)
    }
}
