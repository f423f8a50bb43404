// Another name of app.util.FieldTag (firebase-encoders' @Protobuf), as the ThrowingBinding files
// name it: the build renames it to FieldTag (build/aliases/encoders.txt).
package app.util;

public @interface AuthOutcome {
    int tag();
}
