/*
 * Holds one provider instance and one default Registry, both created when the class initialises.
 */
package app.resolve;

public final class RegistryProvider {
    public static final RegistryProvider instance = new RegistryProvider();
    public static final Registry defaultRegistry = new Registry();
 }
