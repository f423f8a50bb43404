// Wire's enums and enum error under the re-homed names some Solana adapters use
// (com.squareup.wire).
package codec

typealias FieldEncoding = com.squareup.wire.FieldEncoding
typealias Syntax = com.squareup.wire.Syntax
typealias ProtoEnumException = com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
