/*
 * Serializes a list of Action values as an Int count and then each element through
 * FfiConverterTypeAction, and reads them back in the same order.
 */
package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAction: FfiConverterRustBuffer<List<Action>> {
    override fun read(buf: ByteBuffer): List<Action> {
        val len = buf.getInt()
        // The List constructor calls this lambda for indices in ascending order, so elements are
        // read one after another from the buffer.
        return List<Action>(len) {
            FfiConverterTypeAction.read(buf)
        }
    }

    override fun allocationSize(value: List<Action>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAction.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Action>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAction.write(it, buf)
        }
    }
}
