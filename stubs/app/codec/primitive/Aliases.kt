// Wire's runtime under the re-homed names the signing messages use (com.squareup.wire): the
// readers and writers as they are, and the short names of the Solana stand-ins in og.
package app.codec.primitive

typealias ProtoReader = com.squareup.wire.ProtoReader
typealias ReverseProtoWriter = com.squareup.wire.ReverseProtoWriter
typealias UnknownEnumException = com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
typealias i_2<E> = og.i_2<E>
typealias f_2<M, B> = og.f_2<M, B>
typealias m_2 = og.m_2
typealias p = og.p
typealias h_2 = og.h_2
