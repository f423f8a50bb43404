// com.squareup.wire.ProtoWriter under the re-homed name some Solana adapters use.
package output

typealias ProtoWriter = com.squareup.wire.ProtoWriter
