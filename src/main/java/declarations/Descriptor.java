package declarations;

/**
 * A declaration of the reflection model under the name DescriptorHolder and DescriptorComparator
 * hold it by; every descriptors.DeclarationDescriptor is one.
 */
public interface Descriptor {
}
