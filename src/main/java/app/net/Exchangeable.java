/*
 * Exposes a response callback and a pin-session cache for an exchange.
 */
package app.net;

public interface Exchangeable {
    SemanticsCallback getResponse();

    PinSessionHelper getCache();
}
