// protobuf-lite's CodedOutputStream (served) under the re-homed name the app's files use: a type
// alias.
package wire

typealias TagWriter = com.google.protobuf.CodedOutputStream
