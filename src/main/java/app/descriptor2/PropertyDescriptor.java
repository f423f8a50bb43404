/*
 * A readable property that can also be assigned, and whose function is typed as a value parameter
 * descriptor.
 */
package app.descriptor2;

public interface PropertyDescriptor extends ReadablePropertyDescriptor, CallableDescriptor {
   void assign(Object receiver, Object value);

   ValueParameterDescriptor getFunction();
}
