/*
 * Encodes CollectDataAction as its list of fields followed by an optional url and an optional
 * schema, with each part handled by its own converter.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCollectDataAction: FfiConverterRustBuffer<CollectDataAction> {
    override fun read(buf: ByteBuffer): CollectDataAction {
        return CollectDataAction(
            fields = FfiConverterSequenceTypeCollectDataField.read(buf),
            url = FfiConverterOptionalString.read(buf),
            schema = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: CollectDataAction): ULong {
        return (
            FfiConverterSequenceTypeCollectDataField.allocationSize(value.fields) +
            FfiConverterOptionalString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.schema)
        )
    }

    override fun write(value: CollectDataAction, buf: ByteBuffer) {
        // The fields list is written first because read takes it before the two optional strings,
        // so both sides must keep this order.
        FfiConverterSequenceTypeCollectDataField.write(value.fields, buf)
        FfiConverterOptionalString.write(value.url, buf)
        FfiConverterOptionalString.write(value.schema, buf)
    }
}
