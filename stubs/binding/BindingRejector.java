// Another name of encoding.FieldEncoder (firebase-encoders' ObjectEncoder), as the ThrowingBinding files name
// it: the build renames it to FieldEncoder and reject to encode (build/aliases/encoders.txt).
package binding;

public interface BindingRejector {
    void reject(Object value, Object context);
}
