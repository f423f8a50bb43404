package app.resolve;

/** The registry RegistryProvider creates once and every RegistryHolder shares. */
public final class Registry {
}
