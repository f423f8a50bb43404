// A source of status events (re-homed library internals, CryptoDecoderFactory's status form).
package common;

public interface StatusSource {
}
