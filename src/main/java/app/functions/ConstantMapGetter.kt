/*
 * Holds two shared two-argument lookups into a ChatAnnotationHolder, keyed by the ErrorCallback
 * argument. Kind 0 reads constantMap, and any other kind reads staticMap.
 */
package app.functions

import kotlin.jvm.internal.Lambda

class ConstantMapGetter(arity: Int, @JvmField val kind: Int) : (ChatAnnotationHolder, ErrorCallback) -> Any?,
    Lambda<Any?>(arity) {

    override fun invoke(receiver: ChatAnnotationHolder, key: ErrorCallback): Any? {
        return when (kind) {
            0 -> receiver.constantMap[key]
            else -> receiver.staticMap[key]
        }
    }

    companion object {
        @JvmField
        val forConstantMap: ConstantMapGetter = ConstantMapGetter(2, 0)

        @JvmField
        val forStaticMap: ConstantMapGetter = ConstantMapGetter(2, 1)
    }
}
