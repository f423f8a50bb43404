/*
 * Joins Declaration and FunctionFlags, adding no members of its own.
 */
package app.descriptor2;

public interface SimpleFunctionDescriptor extends Declaration, FunctionFlags {
}
