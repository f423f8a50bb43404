/*
 * Answers the type checker's questions as static functions over the model's concrete classes: each
 * casts its marker to SimpleType, FlexibleType, CapturedProjection or TypeConstructorImpl and
 * reads a field. Plain `as` casts throw ClassCastException on a marker of another kind, while the
 * `as?` ones return null or a default. The functions that take a TypeSystemContext either call
 * back into it (possibleTypes) or hand it on (typeCheckerPolicy's LowerIfFlexible calls
 * lowerBoundIfFlexible).
 */
package typechecker

import captured.CapturedProjection
import params.TypeParameter
import types.ContinuationHolder
import types.DefinitelyNotNullType
import types.DynamicType
import types.FlexibleType
import types.FlexibleTypes
import types.SimpleType
import types.TypeConstructorImpl
import types.UnwrappedType
import typemodel.ArgumentListMarker
import typemodel.CapturedTypeMarker
import typemodel.ConstructorMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker

/** The type checker's operations on the reflection model's own types (types.*, captured.*). */
object TypeOps {
    /**
     * A flexible type's arguments are its lower bound's; a DefinitelyNotNullType is a SimpleType
     * and so yields its original's. Any other marker throws IllegalStateException.
     */
    private fun argumentsOf(type: TypeMarker): List<ContinuationHolder> = when (type) {
        is SimpleType -> type.arguments
        is FlexibleType -> type.lowerBound.arguments
        else -> error("unknown type: $type")
    }

    /**
     * Every constructor question goes through this cast, so CapturedTypeConstructor and
     * IntersectionConstructor answer through their own overrides (isDenotable false,
     * isIntersection true).
     */
    private fun ctor(constructor: ConstructorMarker) = constructor as TypeConstructorImpl

    @JvmStatic fun lowerBound(type: FlexibleType): SimpleType? = type.lowerBound
    @JvmStatic fun upperBound(type: FlexibleType): SimpleType? = type.upperBound
    /**
     * Reads the supertypes of the constructor the context returns; for an IntersectionConstructor
     * these are the intersected types.
     */
    @JvmStatic fun possibleTypes(context: TypeSystemContext, type: SimpleTypeMarker): Collection<*> = context.typeConstructor(type).getSupertypes()
    @JvmStatic fun isAnyConstructor(constructor: ConstructorMarker): Boolean = ctor(constructor).isAny
    @JvmStatic fun isNothingConstructor(constructor: ConstructorMarker): Boolean = ctor(constructor).isNothing
    @JvmStatic fun isClassConstructor(constructor: ConstructorMarker): Boolean = ctor(constructor).isClass
    /**
     * True only for a constructor built with both isClass and isFinal set; with the defaults
     * (isClass true, isFinal false) it is false.
     */
    @JvmStatic fun isCommonFinalConstructor(constructor: ConstructorMarker): Boolean = ctor(constructor).let { it.isClass && it.isFinal }
    @JvmStatic fun isIntersectionConstructor(constructor: ConstructorMarker): Boolean = ctor(constructor).isIntersection
    @JvmStatic fun isIntegerLiteralConstructor(constructor: ConstructorMarker): Boolean = ctor(constructor).isIntegerLiteral
    @JvmStatic fun isDenotable(constructor: ConstructorMarker): Boolean = ctor(constructor).isDenotable
    @JvmStatic fun parametersCount(constructor: ConstructorMarker): Int = ctor(constructor).parameters.size
    @JvmStatic fun parameterAt(constructor: ConstructorMarker, index: Int): TypeParameter = ctor(constructor).parameters[index]
    @JvmStatic fun supertypes(constructor: ConstructorMarker): Collection<*> = ctor(constructor).getSupertypes()
    /**
     * Uses equals, which neither TypeConstructorImpl nor its subclasses here override, so two
     * constructors with the same name are still different.
     */
    @JvmStatic fun isSameConstructor(first: TypeConstructorImpl, second: TypeConstructorImpl): Boolean = first == second

    /**
     * Looks only at the parameter's direct upper bounds, not at bounds of those bounds; a
     * parameter with no bounds gives false.
     */
    @JvmStatic fun dependsOnConstructor(parameter: TypeParameter, constructor: ConstructorMarker): Boolean =
        parameter.upperBounds.any { it.getConstructor() == constructor }

    /** A stub type stands for a type still being inferred; the reflection model has none. */
    @JvmStatic fun isStubType(type: SimpleTypeMarker): Boolean = false

    /**
     * A captured marker that is not a CapturedProjection gives null here, status 0 and not-null
     * false below.
     */
    @JvmStatic fun projectionOf(type: CapturedProjection): ContinuationHolder? = type.projection
    @JvmStatic fun lowerType(type: CapturedTypeMarker): UnwrappedType? = (type as? CapturedProjection)?.lowerType
    @JvmStatic fun captureStatus(type: CapturedTypeMarker): Int = (type as? CapturedProjection)?.captureStatus ?: 0
    @JvmStatic fun isProjectionNotNull(type: CapturedTypeMarker): Boolean = (type as? CapturedProjection)?.isProjectionNotNull ?: false
    /**
     * The cast to SimpleType throws on a non-simple marker; a constructor that is not a
     * CapturedTypeConstructor gives null.
     */
    @JvmStatic fun capturedConstructor(type: CapturedTypeMarker): CapturedTypeConstructor? = (type as SimpleType).getConstructor() as? CapturedTypeConstructor

    /**
     * Looks through a DefinitelyNotNullType to its original, so `T & Any` over a captured type
     * still counts as captured; nested wrappers are unwrapped by the recursion.
     */
    @JvmStatic fun asCapturedType(context: TypeSystemContext, type: SimpleTypeMarker): CapturedTypeMarker? =
        if (type is DefinitelyNotNullType) asCapturedType(context, type.original) else type as? CapturedTypeMarker

    @JvmStatic fun asSimpleType(type: TypeMarker): SimpleType? = type as? SimpleType
    @JvmStatic fun asFlexibleType(type: TypeMarker): FlexibleType? = type as? FlexibleType
    @JvmStatic fun asDynamicType(type: TypeMarker): DynamicType? = type as? DynamicType
    @JvmStatic fun asDefinitelyNotNull(type: SimpleTypeMarker): DefinitelyNotNullType? = type as? DefinitelyNotNullType
    @JvmStatic fun asUnwrapped(type: TypeMarker): UnwrappedType = type as UnwrappedType
    /**
     * A SimpleType is its own argument list; any other marker throws.
     */
    @JvmStatic fun asArgumentList(type: SimpleTypeMarker): ArgumentListMarker = type as SimpleType
    @JvmStatic fun original(type: DefinitelyNotNullType): SimpleType? = type.original
    /**
     * Null for every type that is not definitely-not-null.
     */
    @JvmStatic fun simpleOriginal(type: SimpleTypeMarker): SimpleType? = (type as? DefinitelyNotNullType)?.original

    @JvmStatic fun typeConstructor(type: SimpleTypeMarker): TypeConstructorImpl = (type as SimpleType).getConstructor()
    /**
     * Both read only the mark, so a DefinitelyNotNullType always answers false.
     */
    @JvmStatic fun isMarkedNullable(type: SimpleTypeMarker): Boolean = (type as SimpleType).isMarkedNullable
    @JvmStatic fun isNullableType(type: SimpleTypeMarker): Boolean = (type as SimpleType).isMarkedNullable
    /**
     * A SimpleTypeImpl whose mark already matches returns itself; a DefinitelyNotNullType made
     * nullable becomes its original made nullable.
     */
    @JvmStatic fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType = (type as SimpleType).makeNullableAsSpecified(nullable)

    @JvmStatic fun argumentsCount(type: TypeMarker): Int = argumentsOf(type).size
    /**
     * Indexes the list directly, so an index at or past argumentsCount throws
     * IndexOutOfBoundsException.
     */
    @JvmStatic fun getArgument(type: TypeMarker, index: Int): ContinuationHolder? = argumentsOf(type)[index]
    /**
     * Compares list identity, not contents: equal but separately built lists give false, while two
     * types both on the shared emptyList() default give true.
     */
    @JvmStatic fun identicalArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean =
        (first as SimpleType).arguments === (second as SimpleType).arguments

    @JvmStatic fun argumentType(argument: ContinuationHolder): UnwrappedType = argument.type
    @JvmStatic fun isStarProjection(argument: ContinuationHolder): Boolean = argument.isStar
    /**
     * Numbered as in ContinuationHolder: 0 invariant, 1 in, 2 out.
     */
    @JvmStatic fun argumentVariance(argument: ContinuationHolder): Int = argument.variance

    @JvmStatic fun validateSimple(type: SimpleTypeMarker) {
        // Throws IllegalArgumentException with this message for any marker that is not a
        // SimpleType.
        require(type is SimpleType) { "ClassicTypeSystemContext couldn't handle: $type" }
    }

    @JvmStatic fun validateSimpleState(type: SimpleTypeMarker) = validateSimple(type)

    /** The reflection model has no integer-literal or approximated types, so a type is its own normal form. */
    @JvmStatic fun normalizeType(context: TypeSystemContext, type: TypeMarker): TypeMarker = type

    /**
     * Equal bounds collapse to the lower bound, so (Int, Int) gives plain Int while (String,
     * String?) gives a FlexibleType.
     */
    @JvmStatic fun createFlexibleType(context: TypeSystemContext, lower: SimpleTypeMarker, upper: SimpleTypeMarker): UnwrappedType =
        FlexibleTypes.create(lower as SimpleType, upper as SimpleType)

    /**
     * Returns LowerIfFlexible whatever the type, so supertype walks always start from a lower
     * bound and the throwing None policy never comes from here.
     */
    @JvmStatic fun typeCheckerPolicy(context: TypeSystemContext, type: SimpleTypeMarker): SupertypesPolicy = SupertypesPolicy.LowerIfFlexible
}
