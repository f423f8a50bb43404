// Another name of encoding.FieldEncoder (firebase-encoders' ObjectEncoder), as the UnsupportedSetter files name
// it: the build renames it to FieldEncoder and set to encode (build/aliases/encoders.txt).
package encoding;

public interface FieldSetter {
    void set(Object value, Object context);
}
