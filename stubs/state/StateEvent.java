// A library state event (re-homed internals, CryptoDecoderFactory.onEvent).
package state;

public class StateEvent {
}
