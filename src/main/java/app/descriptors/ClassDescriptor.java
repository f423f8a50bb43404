package app.descriptors;

import descriptors.PartialSignature;
import scopes.MemberScope;
import types.TypeConstructor;

/** A class of the reflection model: its type constructor (and through it the supertypes). */
public interface ClassDescriptor extends PartialSignature {
    TypeConstructor getTypeConstructor();

    /** The scope of its nested classes. */
    MemberScope innerScope();
}
