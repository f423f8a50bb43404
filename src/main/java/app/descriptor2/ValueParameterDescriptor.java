/*
 * Simple function descriptor that also implements Function2, adding no members.
 */
package app.descriptor2;

import functions.Function2;

public interface ValueParameterDescriptor extends SimpleFunctionDescriptor, Function2 {
}
