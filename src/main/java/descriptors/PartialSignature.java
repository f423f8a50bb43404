package descriptors;

/** A classifier of the reflection model (a class, or a type parameter or alias). */
public interface PartialSignature extends DeclarationDescriptor {
}
