package app.resolve;

import app.descriptors.ClassDescriptor;

/** Resolves a class of the reflection model to its loaded form, or null when it has none. */
public interface DescriptorResolver {
    Object resolveClass(ClassDescriptor descriptor);
}
