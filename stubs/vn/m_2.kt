// Stands in for okio's InputStreamSource (private in okio; vn.m_2 under R8): a Source over an
// InputStream that checks its Timeout before each read and hands the reads on to okio's own source.
package vn

import java.io.InputStream
import okio.Buffer
import okio.Source
import okio.Timeout
import okio.source

class m_2(input: InputStream, private val timeout: Timeout) : Source {
    private val source = input.source()

    override fun read(sink: Buffer, byteCount: Long): Long {
        timeout.throwIfReached()
        return source.read(sink, byteCount)
    }

    override fun timeout(): Timeout = timeout

    override fun close() = source.close()
}
