/*
 * Simple function descriptor that also implements Function1 and adds no members of its own.
 */
package app.descriptor2;

import functions.Function1;

public interface ConstructorDescriptor extends SimpleFunctionDescriptor, Function1 {
}
