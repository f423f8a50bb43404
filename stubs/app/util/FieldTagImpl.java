// Stands in for firebase-encoders' implementation of @Protobuf (AtProtobuf's ProtobufImpl, what
// AtProtobuf.builder().tag(n).build() returns), built with the field number.
// app.util.TagValue, app.util.AuthenticateContinuation and app.ui3.ProtoField are other names of it
// (build/aliases/encoders.txt).
package app.util;

import java.lang.annotation.Annotation;

public final class FieldTagImpl implements FieldTag {
    private final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTag.class;
    }
}
