// okio.ByteString under the re-homed name MultiAdapter's protobuf writer writes (Kotlin only).
package app.io

typealias Bytes = okio.ByteString
