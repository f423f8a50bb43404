// Another name of encoding.FieldEncoder (firebase-encoders' ObjectEncoder), as the app.ui3 *Schema files name
// it: the build renames it to FieldEncoder and a to encode (build/aliases/encoders.txt).
package se;

public interface d_2 {
    void a(Object value, Object context);
}
