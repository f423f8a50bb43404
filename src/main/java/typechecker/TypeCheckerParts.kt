package typechecker

import types.ContinuationHolder
import types.SimpleType
import types.SimpleTypeImpl
import types.TypeConstructorImpl
import typemodel.SimpleTypeMarker
import typemodel.TypeMarker

/** The constructor of a captured type: the projection captured. */
class CapturedTypeConstructor(@JvmField val projection: ContinuationHolder) :
    TypeConstructorImpl("Captured(" + projection + ")", isClass = false) {
    override val isDenotable: Boolean get() = false
}

/** How the supertypes of a type are walked: from its lower bound (if flexible) or as it is. */
abstract class SupertypesPolicy {
    abstract fun transformType(context: TypeSystemContext, type: TypeMarker): SimpleTypeMarker

    object LowerIfFlexible : SupertypesPolicy() {
        override fun transformType(context: TypeSystemContext, type: TypeMarker): SimpleTypeMarker = context.lowerBoundIfFlexible(type)
    }

    object None : SupertypesPolicy() {
        override fun transformType(context: TypeSystemContext, type: TypeMarker): SimpleTypeMarker =
            throw UnsupportedOperationException("Should not be called")
    }
}

/** The constructor of an intersection type: the types intersected. */
class IntersectionConstructor(@JvmField val types: List<SimpleType>) :
    TypeConstructorImpl(types.joinToString(" & "), supertypeList = types, isClass = false) {
    override val isIntersection: Boolean get() = true
    override val isDenotable: Boolean get() = false
}

/**
 * Intersects simple types: duplicates go, a single remaining type is the result, else an
 * intersection type, nullable only when every part is.
 */
class TypeIntersector {
    fun intersect(types: List<SimpleType>): SimpleType {
        val distinct = LinkedHashSet(types).toList()
        if (distinct.size == 1) return distinct[0]
        return SimpleTypeImpl(IntersectionConstructor(distinct), emptyList(), distinct.all { it.isMarkedNullable })
    }

    companion object {
        @JvmField val INSTANCE = TypeIntersector()
    }
}

