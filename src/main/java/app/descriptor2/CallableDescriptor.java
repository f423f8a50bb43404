/*
 * Declares a callable whose one accessor returns its simple function descriptor.
 */
package app.descriptor2;

public interface CallableDescriptor extends CallListener {
   SimpleFunctionDescriptor getFunction();
}
