// Another name of app.util.FieldTagImpl (firebase-encoders' @Protobuf implementation, built with
// the field number), as the *Schema files name it: the build renames it to FieldTagImpl
// (build/aliases/encoders.txt).
package app.ui3;

public final class ProtoField {
    public ProtoField(int tag) {
    }
}
