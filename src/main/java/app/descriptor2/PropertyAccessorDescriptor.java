/*
 * Combines CallListener and Function2, with an accessor named getGetter that is typed as a setter
 * descriptor.
 */
package app.descriptor2;

import functions.Function2;

public interface PropertyAccessorDescriptor extends CallListener, Function2 {
   PropertySetterDescriptor getGetter();
}
