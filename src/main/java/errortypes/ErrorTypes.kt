package errortypes

import types.SimpleType
import types.SimpleTypeImpl
import types.TypeConstructorImpl

enum class ErrorKind(val debugMessage: String) {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
}

/** Error types of the reflection model: a simple type whose constructor tells the error. */
object ErrorTypes {
    class ErrorConstructor(kind: ErrorKind, text: String) : TypeConstructorImpl(kind.debugMessage.format(text), isClass = false)

    @JvmStatic
    fun create(kind: ErrorKind, text: String): SimpleType = SimpleTypeImpl(ErrorConstructor(kind, text))
}
