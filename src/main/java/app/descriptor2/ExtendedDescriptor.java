/*
 * Joins Declaration and FunctionFlags into one type without adding members.
 */
package app.descriptor2;

public interface ExtendedDescriptor extends Declaration, FunctionFlags {
}
