// Another name of app.util.FieldTagImpl (firebase-encoders' @Protobuf implementation, built with
// the field number), as the ProtoRegistrar and ThrowingBinding files name it: the build renames it to FieldTagImpl
// (build/aliases/encoders.txt).
package app.util;

public final class AuthenticateContinuation {
    public AuthenticateContinuation(int tag) {
    }
}
