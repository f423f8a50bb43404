/*
 * Converts BlockHeader to and from its encoded form and backs BlockHeader.ADAPTER. c builds a
 * header by reading tagged values in a loop. e and f write the non-default fields in ascending and
 * descending tag order. i returns the size those writers produce. All four methods must agree on
 * the tag numbers 1, 2, 3, 7, 9 and 10 and on what counts as a default (0L, 0 or g_2.Y), so any
 * field change has to be made in each of them.
 */
package contract

import app.media2.u_2
import kotlin.reflect.KClass
import app.codec.primitive.i_2
import app.codec.primitive.m_2
import app.codec.primitive.p
import bytes.io.g_2

class BlockHeaderAdapter(fieldEncoding: Int, type: KClass<*>, syntax: Int, identity: Any?) : i_2<Any>(fieldEncoding, type, syntax, identity) {
    override fun c(reader: m_2): Any {
        // The token taken before the loop is handed back to reader.e when the -1 marker arrives.
        // The result becomes the header's last constructor argument.
        var token: Long = reader.d()
        // Each local starts at the same value that the writers skip. A field missing from the
        // input therefore decodes to exactly the value that would have caused it to be left out.
        var parentHash: g_2 = g_2.Y
        var txTrieRoot: g_2 = g_2.Y
        var timestamp: Long = 0L
        var number: Long = 0L
        var witnessAddress: g_2 = g_2.Y
        var version: Int = 0
        while (true) {
            val nextTag2: Int = reader.h()
            val adapter = i_2.k
            val adapter2 = i_2.o_2
            val adapter3 = i_2.h
            // Each branch overwrites its local, so if a tag occurs twice the later value wins.
            // Tags 4, 5, 6, 8 and any other unlisted number go to reader.k and leave every local
            // unchanged.
            when (nextTag2) {
                -1 -> return BlockHeader(timestamp, txTrieRoot, parentHash, number, witnessAddress, version, reader.e(token))
                1 -> timestamp = (adapter.c(reader) as Number).toLong()
                2 -> txTrieRoot = adapter2.c(reader) as g_2
                3 -> parentHash = adapter2.c(reader) as g_2
                7 -> number = (adapter.c(reader) as Number).toLong()
                9 -> witnessAddress = adapter2.c(reader) as g_2
                10 -> version = (adapter3.c(reader) as Number).toInt()
                else -> reader.k(nextTag2)
            }
        }
    }
    
    override fun e(writer: u_2, value: Any) {
        val blockHeader: BlockHeader = value as BlockHeader
        val adapter = i_2.k
        if (blockHeader.timestamp != 0L) {
            adapter.g(writer, 1, blockHeader.timestamp)
        }
        val adapter2 = i_2.o_2
        if (blockHeader.txTrieRoot != g_2.Y) {
            adapter2.g(writer, 2, blockHeader.txTrieRoot)
        }
        if (blockHeader.parentHash != g_2.Y) {
            adapter2.g(writer, 3, blockHeader.parentHash)
        }
        if (blockHeader.number != 0L) {
            adapter.g(writer, 7, blockHeader.number)
        }
        if (blockHeader.witnessAddress != g_2.Y) {
            adapter2.g(writer, 9, blockHeader.witnessAddress)
        }
        if (blockHeader.version != 0) {
            i_2.h.g(writer, 10, blockHeader.version)
        }
        // Here b() is written after all known fields, whereas f writes it first.
        writer.w(blockHeader.b())
    }
    
    // Reverse writer: unknown fields first, then the fields from the highest tag down.
    override fun f(writer: p, value: Any) {
        val blockHeader: BlockHeader = value as BlockHeader
        writer.d(blockHeader.b())
        if (blockHeader.version != 0) {
            i_2.h.h(writer, 10, blockHeader.version)
        }
        val adapter2 = i_2.o_2
        if (blockHeader.witnessAddress != g_2.Y) {
            adapter2.h(writer, 9, blockHeader.witnessAddress)
        }
        val adapter = i_2.k
        if (blockHeader.number != 0L) {
            adapter.h(writer, 7, blockHeader.number)
        }
        if (blockHeader.parentHash != g_2.Y) {
            adapter2.h(writer, 3, blockHeader.parentHash)
        }
        if (blockHeader.txTrieRoot != g_2.Y) {
            adapter2.h(writer, 2, blockHeader.txTrieRoot)
        }
        if (blockHeader.timestamp != 0L) {
            adapter.h(writer, 1, blockHeader.timestamp)
        }
    }
    
    override fun i(value: Any): Int {
        val blockHeader: BlockHeader = value as BlockHeader
        // The count starts from b().d() and adds one term per field that is not at its default,
        // using the same conditions as e and f. For a header where only number is non-zero, the
        // total is b().d() plus the tag-7 term alone.
        var sizeWithTag: Int = blockHeader.b().d()
        if (blockHeader.timestamp != 0L) {
            sizeWithTag += i_2.k.j(1, blockHeader.timestamp)
        }
        if (blockHeader.txTrieRoot != g_2.Y) {
            sizeWithTag += i_2.o_2.j(2, blockHeader.txTrieRoot)
        }
        if (blockHeader.parentHash != g_2.Y) {
            sizeWithTag += i_2.o_2.j(3, blockHeader.parentHash)
        }
        if (blockHeader.number != 0L) {
            sizeWithTag += i_2.k.j(7, blockHeader.number)
        }
        if (blockHeader.witnessAddress != g_2.Y) {
            sizeWithTag += i_2.o_2.j(9, blockHeader.witnessAddress)
        }
        if (blockHeader.version != 0) {
            sizeWithTag += i_2.h.j(10, blockHeader.version)
        }
        return sizeWithTag
    }
}
