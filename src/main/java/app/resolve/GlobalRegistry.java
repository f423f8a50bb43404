/*
 * Exposes the RegistryProvider singleton as a constant, alongside the inherited shared registry
 * constant.
 */
package app.resolve;

public interface GlobalRegistry extends RegistryHolder {
    RegistryProvider instance = RegistryProvider.instance;
}
