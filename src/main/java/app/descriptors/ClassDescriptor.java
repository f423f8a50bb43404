package app.descriptors;

import descriptors.PartialSignature;
import scopes.MemberScope;
import types.TypeConstructor;
import types.substitution.KotlinType;

/**
 * A class of the reflection model: its type constructor (and through it the supertypes) and its
 * default type (the class applied to its own type parameters).
 */
public interface ClassDescriptor extends PartialSignature {
    TypeConstructor getTypeConstructor();

    KotlinType getDefaultType();

    /** The scope of its nested classes. */
    MemberScope innerScope();
}
