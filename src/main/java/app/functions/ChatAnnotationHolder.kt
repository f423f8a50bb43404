package app.functions

/**
 * What the reflection model read from a class file, each by member signature: the members'
 * annotations, the properties' constant values ([constantMap], ConstantMapGetter kind 0) and the
 * annotation parameters' default values ([staticMap], kind 1). MultiActionLambda kind 0 builds it.
 */
class ChatAnnotationHolder(
    @JvmField val memberAnnotations: Map<ErrorCallback, Any?>,
    @JvmField val constantMap: Map<ErrorCallback, Any?>,
    @JvmField val staticMap: Map<ErrorCallback, Any?>,
)

/** A member's signature as the maps of [ChatAnnotationHolder] key it, e.g. "count#I" for a field. */
data class ErrorCallback(val signature: String)
