package types;

import descriptors.DeclarationDescriptor;
import java.util.Collection;
import types.substitution.KotlinType;

/** The constructor of a Kotlin type: the declaration it names and its direct supertypes. */
public interface TypeConstructor {
    DeclarationDescriptor getDeclarationDescriptor();

    Collection<KotlinType> getSupertypes();
}
