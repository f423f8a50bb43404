/*
 * Base for substitutions that map a top-level type to a replacement projection, with hooks that by
 * default leave types and annotations unchanged and turn captured-type approximation off.
 */
package types.substitution

import annotations.Annotations

abstract class TypeSubstitution {
    companion object {
        /**
         * isEmpty defaults to true only for this subclass.
         */
        val EMPTY = ForeignFutureResultSetter()
    }

    abstract operator fun get(topLevelType: KotlinType): TypeProjection?

    open val isEmpty: Boolean
        get() = this is ForeignFutureResultSetter

    open fun prepareTopLevelType(position: Variance, topLevelType: KotlinType): KotlinType {
        return topLevelType
    }

    open fun filterAnnotations(annotations: Annotations): Annotations =
        annotations

    open val approximateContravariantCapturedTypes: Boolean
        get() = false

    open val approximateCapturedTypes: Boolean
        get() = false
}
