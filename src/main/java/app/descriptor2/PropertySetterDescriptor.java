/*
 * Extended descriptor that also implements Function2 and adds no members of its own.
 */
package app.descriptor2;

import functions.Function2;

public interface PropertySetterDescriptor extends ExtendedDescriptor, Function2 {
}
