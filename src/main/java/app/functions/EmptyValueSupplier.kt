/*
 * Supplies an empty list on every call from a shared zero-argument function, and exposes one
 * reusable instance of it.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class EmptyValueSupplier(arity: Int) : () -> List<Any?>, Lambda<List<Any?>>(arity) {
    override fun invoke(): List<Any?> {
        return emptyList()
    }

    companion object {
        @JvmField
        val instance: EmptyValueSupplier = EmptyValueSupplier(0)
    }
}
