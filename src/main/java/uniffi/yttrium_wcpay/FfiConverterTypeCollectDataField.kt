/*
 * Converts CollectDataField as id, name, required flag and fieldType in a fixed order, each
 * handled by its own converter. The record has no length or tag of its own, so read depends on
 * write having used the same sequence.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCollectDataField: FfiConverterRustBuffer<CollectDataField> {
    override fun read(buf: ByteBuffer): CollectDataField {
        return CollectDataField(
            id = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
            required = FfiConverterBoolean.read(buf),
            fieldType = FfiConverterTypeCollectDataFieldType.read(buf),
        )
    }

    override fun allocationSize(value: CollectDataField): ULong {
        return (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.name) +
            FfiConverterBoolean.allocationSize(value.required) +
            FfiConverterTypeCollectDataFieldType.allocationSize(value.fieldType)
        )
    }

    override fun write(value: CollectDataField, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterBoolean.write(value.required, buf)
        FfiConverterTypeCollectDataFieldType.write(value.fieldType, buf)
    }
}
