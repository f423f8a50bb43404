// Another name of app.util.FieldTag (firebase-encoders' @Protobuf), as the *Schema files name it:
// the build renames it to FieldTag (build/aliases/encoders.txt).
package app.ui3;

public @interface ProtoMessage {
    int tag();
}
