// Stands in for firebase-encoders' ObjectEncoder (com.google.firebase.encoders.ObjectEncoder), as
// R8 left it: encode(value, context) with both erased to Object. The build renames
// encoding.EntryHandler, encoding.FieldSetter, binding.BindingRejector and se.d_2, its other names,
// to it, and their methods to encode (build/aliases/encoders.txt).
package encoding;

public interface FieldEncoder {
    void encode(Object value, Object context);
}
