package types

import types.substitution.KotlinType
import typemodel.ArgumentListMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker

/** A type that is not a wrapper: a simple or a flexible type. */
abstract class UnwrappedType : KotlinType(), TypeMarker

/** A type with a constructor, arguments and a nullability; it serves as its own argument list. */
abstract class SimpleType : UnwrappedType(), SimpleTypeMarker, ArgumentListMarker {
    abstract override fun getConstructor(): TypeConstructorImpl
    abstract val arguments: List<ContinuationHolder>
    abstract val isMarkedNullable: Boolean
    abstract fun makeNullableAsSpecified(nullable: Boolean): SimpleType
}

/** A plain simple type. */
class SimpleTypeImpl(
    private val constructor: TypeConstructorImpl,
    override val arguments: List<ContinuationHolder> = emptyList(),
    override val isMarkedNullable: Boolean = false,
) : SimpleType() {
    override fun getConstructor(): TypeConstructorImpl = constructor
    override fun makeNullableAsSpecified(nullable: Boolean): SimpleType =
        if (nullable == isMarkedNullable) this else SimpleTypeImpl(constructor, arguments, nullable)

    override fun equals(other: Any?): Boolean = other is SimpleTypeImpl && other.constructor == constructor &&
        other.arguments == arguments && other.isMarkedNullable == isMarkedNullable

    override fun hashCode(): Int = (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + isMarkedNullable.hashCode()

    override fun toString(): String = constructor.toString() + (if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")) + (if (isMarkedNullable) "?" else "")
}

/** A platform type: a range from a lower to an upper bound. */
open class FlexibleType(@JvmField val lowerBound: SimpleType, @JvmField val upperBound: SimpleType) : UnwrappedType() {
    override fun getConstructor(): TypeConstructorImpl = lowerBound.getConstructor()
    override fun toString(): String = "($lowerBound..$upperBound)"
}

/** The dynamic type: flexible from Nothing to Any?. */
class DynamicType(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound)

/** T & Any: a type made not-null. */
class DefinitelyNotNullType(@JvmField val original: SimpleType) : SimpleType() {
    override fun getConstructor(): TypeConstructorImpl = original.getConstructor()
    override val arguments: List<ContinuationHolder> get() = original.arguments
    override val isMarkedNullable: Boolean get() = false
    override fun makeNullableAsSpecified(nullable: Boolean): SimpleType = if (nullable) original.makeNullableAsSpecified(true) else this
    override fun toString(): String = "$original & Any"
}

/** A type argument (projection): its type, variance (0 invariant, 1 in, 2 out) and whether it is a star. */
class ContinuationHolder(@JvmField val type: UnwrappedType, @JvmField val variance: Int, @JvmField val isStar: Boolean = false) {
    override fun equals(other: Any?): Boolean = other is ContinuationHolder && other.type == type && other.variance == variance && other.isStar == isStar
    override fun hashCode(): Int = type.hashCode() * 31 + variance
    override fun toString(): String = if (isStar) "*" else listOf("", "in ", "out ")[variance] + type
}

object FlexibleTypes {
    /** A flexible type of the two bounds, or the bound itself when both are the same. */
    @JvmStatic
    fun create(lower: SimpleType, upper: SimpleType): UnwrappedType = if (lower == upper) lower else FlexibleType(lower, upper)
}

object TypeUtils {
    @JvmStatic
    fun isError(type: UnwrappedType): Boolean = type.getConstructor() is errortypes.ErrorTypes.ErrorConstructor

    @JvmStatic
    fun upperIfFlexible(type: UnwrappedType): SimpleType = when (type) {
        is FlexibleType -> type.upperBound
        else -> type as SimpleType
    }
}
