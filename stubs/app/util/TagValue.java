// Another name of app.util.FieldTagImpl (firebase-encoders' @Protobuf implementation, built with
// the field number), as the UnsupportedSetter files name it: the build renames it to FieldTagImpl
// (build/aliases/encoders.txt).
package app.util;

public final class TagValue {
    public TagValue(int tag) {
    }
}
