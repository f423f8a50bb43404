// Another name of encoding.FieldEncoder (firebase-encoders' ObjectEncoder), as the *LevelGuard files name
// it: the build renames it to FieldEncoder and reject to encode (build/aliases/encoders.txt).
package encoding;

public interface EntryHandler {
    void reject(Object value, Object context);
}
