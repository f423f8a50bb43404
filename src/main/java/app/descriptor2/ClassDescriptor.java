/*
 * Combines crypto-context and callable roles, and narrows getFunction to return a constructor
 * descriptor.
 */
package app.descriptor2;

public interface ClassDescriptor extends CryptoContext, CallableDescriptor {
   ConstructorDescriptor getFunction();
}
