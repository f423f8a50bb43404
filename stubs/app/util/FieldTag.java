// Stands in for firebase-encoders' @Protobuf annotation (com.google.firebase.encoders.proto.Protobuf,
// served: firebase-encoders-proto 16.0.0 comes in through firebase-messaging) under the name the code
// uses, since a Java annotation type can't be another's alias: the property the generated encoders'
// field descriptors are keyed by (FieldTag.class). Its tag is the field number.
// app.util.AuthOutcome and app.ui3.ProtoMessage are other names of it (build/aliases/encoders.txt).
package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
    int tag();
}
