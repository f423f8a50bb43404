/*
 * Publishes the default registry of RegistryProvider as an interface constant, which initRegistry
 * sets.
 */
package app.resolve;

public interface RegistryHolder {
    Registry registry = initRegistry();

    static Registry initRegistry() {
        return RegistryProvider.defaultRegistry;
    }
}
