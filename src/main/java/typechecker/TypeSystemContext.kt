/*
 * Declares every operation the type checker asks of a type system, with parameters typed by the
 * typemodel markers and answers in the model's concrete classes. Many members have a same-named
 * static counterpart in TypeOps, which takes the context as an extra first parameter where it
 * needs one; others, such as intersectTypes or isFinalNotNullType, have none there.
 */
package typechecker

import captured.CapturedProjection
import params.TypeParameter
import types.ContinuationHolder
import types.DefinitelyNotNullType
import types.DynamicType
import types.FlexibleType
import types.SimpleType
import types.TypeConstructorImpl
import types.UnwrappedType
import typemodel.ArgumentListMarker
import typemodel.CapturedTypeMarker
import typemodel.ConstructorMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker

/** The type checker's operations on the reflection model's types (one implementation answers them all). */
interface TypeSystemContext {
    fun lowerBound(type: FlexibleType): SimpleType?
    fun possibleTypes(type: SimpleTypeMarker): Collection<*>
    fun isAnyConstructor(constructor: ConstructorMarker): Boolean
    /**
     * TypeOps answers false: the model has no stub types.
     */
    fun isStubType(type: SimpleTypeMarker): Boolean
    /**
     * Takes the concrete CapturedProjection, whereas the other captured-type members accept any
     * CapturedTypeMarker.
     */
    fun projectionOf(type: CapturedProjection): ContinuationHolder?
    fun lowerType(type: CapturedTypeMarker): UnwrappedType?
    fun isClassConstructor(constructor: ConstructorMarker): Boolean
    fun isCommonFinalConstructor(constructor: ConstructorMarker): Boolean
    fun isDefinitelyNotNull(type: TypeMarker): Boolean
    fun capturedConstructor(type: CapturedTypeMarker): CapturedTypeConstructor?
    fun hasFlexibleNullability(type: UnwrappedType): Boolean
    /**
     * The list is untyped, so element kinds are not checked at compile time; an UnwrappedType
     * result covers both a single SimpleType and an intersection.
     */
    fun intersectTypes(types: ArrayList<*>): UnwrappedType
    fun upperBound(type: FlexibleType): SimpleType?
    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleType
    fun isNullableType(type: SimpleTypeMarker): Boolean
    fun asFlexibleType(type: TypeMarker): FlexibleType?
    fun captureStatus(type: CapturedTypeMarker): Int
    fun isFinalNotNullType(type: SimpleTypeMarker): Boolean
    fun upperBoundIfFlexible(type: TypeMarker): SimpleType
    fun isIntersectionConstructor(constructor: ConstructorMarker): Boolean
    /**
     * TypeOps indexes directly and throws past the end, and reads a flexible type's arguments from
     * its lower bound.
     */
    fun getArgument(type: TypeMarker, index: Int): ContinuationHolder?
    fun isNothingType(type: SimpleTypeMarker): Boolean
    fun isDenotable(constructor: ConstructorMarker): Boolean
    fun asUnwrapped(type: TypeMarker): UnwrappedType
    /**
     * A SimpleType serves as its own list, and ArgumentList (an ArrayList) is the other kind, so
     * listSize and listArgumentAt must accept both.
     */
    fun asArgumentList(type: SimpleTypeMarker): ArgumentListMarker
    fun listSize(list: ArgumentListMarker): Int
    /**
     * SupertypesPolicy.LowerIfFlexible calls this, so it is the step every supertype walk starts
     * from.
     */
    fun lowerBoundIfFlexible(type: TypeMarker): SimpleType
    /**
     * Null for a type that is not definitely-not-null, unlike originalIfDefinitelyNotNull, which
     * returns a non-null marker.
     */
    fun simpleOriginal(type: SimpleTypeMarker): SimpleType?
    fun typeConstructorOf(type: TypeMarker): TypeConstructorImpl
    fun parametersCount(constructor: ConstructorMarker): Int
    fun isSpecialType(receiver: TypeMarker): Boolean
    /**
     * Uses the 0 invariant, 1 in, 2 out numbering, which VarianceMapper.convert passes on
     * unchanged.
     */
    fun varianceOf(receiver: TypeParameter): Int
    /**
     * TypeOps throws IllegalArgumentException for a marker that is not a SimpleType.
     */
    fun validateSimple(type: SimpleTypeMarker): Unit
    fun asSimpleType(type: TypeMarker): SimpleType?
    fun asDefinitelyNotNull(type: SimpleTypeMarker): DefinitelyNotNullType?
    fun parameterAt(constructor: ConstructorMarker, index: Int): TypeParameter
    /**
     * TypeOps returns the type unchanged.
     */
    fun normalizeType(type: TypeMarker): TypeMarker
    fun validateSimpleState(type: SimpleTypeMarker): Unit
    fun isIntegerLiteralConstructor(constructor: ConstructorMarker): Boolean
    fun isProjectionNotNull(type: CapturedTypeMarker): Boolean
    fun dependsOnConstructor(parameter: TypeParameter, constructor: ConstructorMarker): Boolean
    fun argumentType(argument: ContinuationHolder): UnwrappedType
    fun isStarProjection(argument: ContinuationHolder): Boolean
    fun argumentVariance(argument: ContinuationHolder): Int
    fun original(type: DefinitelyNotNullType): SimpleType?
    fun argumentsCount(type: TypeMarker): Int
    fun isCapturedType(type: SimpleTypeMarker): Boolean
    fun supertypes(constructor: ConstructorMarker): Collection<*>
    /**
     * TypeOps' nearest counterpart, isSameConstructor, compares with equals.
     */
    fun areEqualConstructors(c1: ConstructorMarker, c2: ConstructorMarker): Boolean
    fun originalIfDefinitelyNotNull(type: SimpleTypeMarker): SimpleTypeMarker
    fun isLegacyCaptured(type: CapturedTypeMarker): Boolean
    fun touchFlexibleType(type: TypeMarker): Unit
    /**
     * TypeOps looks through DefinitelyNotNullType wrappers first.
     */
    fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker?
    fun identicalArguments(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean
    fun typeConstructor(type: SimpleTypeMarker): TypeConstructorImpl
    fun asDynamicType(type: TypeMarker): DynamicType?
    fun createFlexibleType(lower: SimpleTypeMarker, upper: SimpleTypeMarker): UnwrappedType
    fun onCheckConstructor(type: SimpleTypeMarker, constructor: ConstructorMarker): Unit
    fun isIntersectionType(type: SimpleTypeMarker): Boolean
    fun listArgumentAt(list: ArgumentListMarker, index: Int): ContinuationHolder?
    fun isNothingConstructor(constructor: ConstructorMarker): Boolean
    /**
     * Unlike TypeOps.getArgument, which throws past the end, the name and the nullable result
     * allow a missing index.
     */
    fun argumentOrNull(type: SimpleTypeMarker, index: Int): ContinuationHolder?
    fun typeCheckerPolicy(type: SimpleTypeMarker): SupertypesPolicy
}
