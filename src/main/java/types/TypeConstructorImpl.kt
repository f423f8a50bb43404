/*
 * Holds a constructor's fixed facts as constructor parameters and derives the rest: isAny and
 * isNothing come from the name, and the other flags default to a plain class's answers, which
 * subclasses override.
 */
package types

import descriptors.DeclarationDescriptor
import params.TypeParameter
import types.substitution.KotlinType
import types.substitution.PersonalSignState
import typemodel.ConstructorMarker

/**
 * A type constructor of the reflection model: its declaration, parameters and supertypes, and what
 * kind of classifier it is.
 */
open class TypeConstructorImpl(
    @JvmField val name: String,
    @JvmField val parameters: List<TypeParameter> = emptyList(),
    private val supertypeList: Collection<KotlinType> = emptyList(),
    @JvmField val isClass: Boolean = true,
    @JvmField val isFinal: Boolean = false,
    @JvmField val declaration: DeclarationDescriptor? = null,
) : TypeConstructor, ConstructorMarker, PersonalSignState {
    override fun getDeclarationDescriptor(): DeclarationDescriptor? = declaration

    override fun getSupertypes(): Collection<KotlinType> = supertypeList

    /**
     * Compares the full qualified name, so a constructor named just "Any" is not Any.
     */
    open val isAny: Boolean get() = name == "kotlin.Any"
    open val isNothing: Boolean get() = name == "kotlin.Nothing"
    open val isIntersection: Boolean get() = false
    open val isIntegerLiteral: Boolean get() = false
    /**
     * CapturedTypeConstructor and IntersectionConstructor override this to false.
     */
    open val isDenotable: Boolean get() = true

    override fun toString(): String = name
}
