package descriptors;

/** A declaration of the reflection model; getOriginal is the declaration before substitution. */
public interface DeclarationDescriptor extends declarations.Descriptor {
    DeclarationDescriptor getOriginal();
}
