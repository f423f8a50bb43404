/*
 * Reads a property value from a receiver and exposes the getter descriptor for that property.
 */
package app.descriptor2;

import functions.Function1;

public interface ReadablePropertyDescriptor extends CallListener, Function1 {
   Object get(Object receiver);

   PropertyGetterDescriptor getGetter();
}
