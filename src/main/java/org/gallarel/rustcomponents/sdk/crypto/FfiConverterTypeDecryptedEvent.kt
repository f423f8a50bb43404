/*
 * Encodes a DecryptedEvent as five consecutive fields: the clear event and sender key strings, an
 * optional claimed key, a list of forwarding keys and a shield state. read, write and
 * allocationSize walk these fields in one fixed order.
 */
package org.gallarel.rustcomponents.sdk.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDecryptedEvent : FfiConverterRustBuffer<DecryptedEvent> {
    override fun read(buf: ByteBuffer): DecryptedEvent {
        // The first two reads are both plain strings, so only their order separates clearEvent
        // from senderCurve25519Key.
        return DecryptedEvent(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterTypeShieldState.read(buf),
        )
    }

    override fun allocationSize(value: DecryptedEvent) = (
            FfiConverterString.allocationSize(value.`clearEvent`) +
            FfiConverterString.allocationSize(value.`senderCurve25519Key`) +
            FfiConverterOptionalString.allocationSize(value.`claimedEd25519Key`) +
            FfiConverterSequenceString.allocationSize(value.`forwardingCurve25519Chain`) +
            FfiConverterTypeShieldState.allocationSize(value.`shieldState`)
    )

    override fun write(value: DecryptedEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.`clearEvent`, buf)
        FfiConverterString.write(value.`senderCurve25519Key`, buf)
        FfiConverterOptionalString.write(value.`claimedEd25519Key`, buf)
        FfiConverterSequenceString.write(value.`forwardingCurve25519Chain`, buf)
        // shieldState comes last and is delegated to its own converter.
        FfiConverterTypeShieldState.write(value.`shieldState`, buf)
    }
}
