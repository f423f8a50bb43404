// firebase-encoders' EncodingException under the name HttpTransportBackend catches (the served
// JSON encoder throws it).
package encoding

typealias EncodingException = com.google.firebase.encoders.EncodingException
