/*
 * Reads a size-prefixed field layout from an Android Parcel, and writes log messages. Each field
 * read takes the field's header int pos and gets its byte size from readSize. It then either
 * checks that size against a fixed width or reads the value and jumps to the field's end.
 * readObjectHeader returns the end position that validateEnd later checks, so callers open an
 * object, read or skip its fields, then close it. logMessage prints text through Log.println and
 * splits long text into chunks.
 */
package coroutine.util

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import parcel.ParcelException
import java.io.PrintWriter
import java.io.StringWriter

object ParcelReader {

    /**
     * The high 16 bits of pos carry the size, and when they are all ones the real size follows as
     * the next int. Example: pos 0x00080003 gives 8 without reading anything, while 0xffff0003
     * reads the size from the parcel.
     */
    fun readSize(parcel: Parcel, pos: Int): Int {
        val maskValue = pos and 0xffff0000.toInt()
        return if (maskValue == 0xffff0000.toInt()) {
            parcel.readInt()
        } else {
            pos shr 16 and 0xffff
        }
    }

    /**
     * Moves past the field's data without interpreting it, so fields the caller does not handle
     * can be passed over.
     */
    fun skipField(parcel: Parcel, pos: Int) {
        val fieldSize = readSize(parcel, pos)
        val nextPos = parcel.dataPosition() + fieldSize
        parcel.setDataPosition(nextPos)
    }

    /**
     * Returns the absolute position where the object ends, for the later validateEnd check.
     */
    fun readObjectHeader(parcel: Parcel): Int {
        val pos = parcel.readInt()
        val objectSize = readSize(parcel, pos)
        val start = parcel.dataPosition()

        // Only the low 16 bits of the header int are compared with the expected object id.
        return if (pos.toChar() == 0x4f45.toChar()) {
            val end = start + objectSize

            // end < start catches an int overflow from a huge size; end beyond dataSize means the
            // parcel is too short.
            if (end < start || end > parcel.dataSize()) {
                throw ParcelException("Size read is invalid start=$start end=$end", parcel)
            }
            end
        } else {
            throw ParcelException("Expected object header. Got 0x${Integer.toHexString(pos)}", parcel)
        }
    }

    /**
     * Fixed-width fields must declare exactly their width; a mismatch throws before any value is
     * read.
     */
    fun validateSize(parcel: Parcel, pos: Int, size: Int) {
        val isSize = readSize(parcel, pos)
        if (isSize != size) {
            val hex = Integer.toHexString(isSize)
            throw ParcelException("Expected size $size got $isSize (0x$hex)", parcel)
        }
    }

    /**
     * pos is the end returned by readObjectHeader; stopping either before it or after it throws.
     */
    fun validateEnd(parcel: Parcel, pos: Int) {
        val current = parcel.dataPosition()
        if (current != pos) {
            throw ParcelException("Overread allowed size end=$pos", parcel)
        }
    }

    fun readDouble(parcel: Parcel, pos: Int): Double {
        ParcelReader.validateSize(parcel, pos, Long.SIZE_BYTES)
        return parcel.readDouble()
    }

    fun readLong(parcel: Parcel, pos: Int): Long {
        ParcelReader.validateSize(parcel, pos, Long.SIZE_BYTES)
        return parcel.readLong()
    }

    fun readInt(parcel: Parcel, pos: Int): Int {
        ParcelReader.validateSize(parcel, pos, Int.SIZE_BYTES)
        return parcel.readInt()
    }

    /**
     * Stored as a 4-byte int; any non-zero value reads as true.
     */
    fun readBoolean(parcel: Parcel, pos: Int): Boolean {
        ParcelReader.validateSize(parcel, pos, Int.SIZE_BYTES)
        return parcel.readInt() != 0
    }

    /**
     * A size of 0 means null and leaves the position untouched. Otherwise the value is read and
     * the position is set to the field's end, which skips any bytes the read left over. The
     * readers below follow the same pattern.
     */
    fun readByteArray(parcel: Parcel, pos: Int): ByteArray? {
        val fieldSize = ParcelReader.readSize(parcel, pos)
        val currentPos = parcel.dataPosition()
        if (fieldSize == 0) {
            return null
        }
        val bytes = parcel.createByteArray()
        parcel.setDataPosition(currentPos+fieldSize)
        return bytes
    }

    fun <T : Parcelable> readParcelable(parcel: Parcel, pos: Int, creator: Parcelable.Creator<T>): T? {
        val fieldSize = ParcelReader.readSize(parcel, pos)
        val currentPos = parcel.dataPosition()
        if (fieldSize == 0) {
            return null
        }
        val data: T = creator.createFromParcel(parcel)
        parcel.setDataPosition(currentPos+fieldSize)
        return data
    }

    fun readString(parcel: Parcel, pos: Int): String? {
        val fieldSize = ParcelReader.readSize(parcel, pos)
        val currentPos = parcel.dataPosition()
        if (fieldSize == 0) {
            return null
        }
        val result = parcel.readString()
        parcel.setDataPosition(currentPos+fieldSize)
        return result
    }

    fun readStringArray(parcel: Parcel, pos: Int): Array<String>? {
        val fieldSize = ParcelReader.readSize(parcel, pos)
        val currentPos = parcel.dataPosition()
        if (fieldSize == 0) {
            return null
        }
        val data = parcel.createStringArray()
        parcel.setDataPosition(currentPos+fieldSize)
        return data
    }

    fun readBundle(parcel: Parcel, pos: Int): Bundle? {
        val fieldSize = ParcelReader.readSize(parcel, pos)
        val currentPos = parcel.dataPosition()
        if (fieldSize == 0) {
            return null
        }
        val bundle = parcel.readBundle()
        parcel.setDataPosition(currentPos+fieldSize)
        return bundle
    }

    fun <T> readTypedArray(parcel: Parcel, pos: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val fieldSize = ParcelReader.readSize(parcel, pos)
        val currentPos = parcel.dataPosition()
        if (fieldSize == 0) {
            return null
        }
        val array = parcel.createTypedArray(creator)
        parcel.setDataPosition(currentPos+fieldSize)
        return array
    }

    fun <T> readTypedArrayList(parcel: Parcel, pos: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val fieldSize = ParcelReader.readSize(parcel, pos)
        val currentPos = parcel.dataPosition()
        if (fieldSize == 0) {
            return null
        }
        val list = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(currentPos+fieldSize)
        return list
    }

    /**
     * Renders the full stack trace, including causes, as a string.
     */
    private fun Throwable.stackTraceToString(): String {
        val stringWriter = StringWriter(256)
        val printWriter = PrintWriter(stringWriter, false)
        printStackTrace(printWriter)
        printWriter.flush()
        return stringWriter.toString()
    }

    /**
     * Derives a tag from the calling class and prints the message with any throwable's stack
     * trace, at the priority mapped from level.
     */
    fun logMessage(level: LogLevel, throwable: Throwable?, message: String) {
        val tagResolver = Logger.tagResolver
        val priority = when (level.ordinal) {
            0 -> Log.VERBOSE
            1 -> Log.DEBUG
            2 -> Log.INFO
            3 -> Log.WARN
            4, 5 -> Log.ERROR
            // Ordinal 6 maps to priority 0, below every Log constant; ordinals above 6 throw.
            6 -> 0
            else -> throw ParcelException(false)
        }
        // tag is the simple name of the first caller outside the ignored classes
        val tag = Throwable().stackTrace.first { it.className !in tagResolver.ignoredClassNames }.let {
            // Keeps the simple class name and strips whatever ANONYMOUS_CLASS_PATTERN matches from
            // it.
            val className = it.className.substringAfterLast('.')
            val matcher = LogTagResolver.ANONYMOUS_CLASS_PATTERN.matcher(className)
            if (matcher.find()) matcher.replaceAll("") else className
        }
        // An empty message logs only the throwable's stack trace, and with no throwable nothing is
        // logged at all.
        val fullMessage = when {
            message.isEmpty() -> throwable?.stackTraceToString() ?: return
            throwable != null -> "$message\n${throwable.stackTraceToString()}"
            else -> message
        }

        // 4000 characters is the largest chunk printed in one call; shorter text goes out whole.
        if (fullMessage.length < 4000) {
            Log.println(priority, tag, fullMessage)
            return
        }

        // Long text is split at each newline, and any line longer than 4000 characters is cut into
        // 4000-character pieces. Example: a 9000-character line prints as 4000, 4000 and 1000.
        var offset = 0
        val length = fullMessage.length
        while (offset < length) {
            // functionNameIndex marks the end of the current line, or the end of the text when no
            // newline remains.
            var functionNameIndex = fullMessage.indexOf('\n', offset)
            if (functionNameIndex == -1) {
                functionNameIndex = length
            }
            // Runs at least once, so an empty line still prints as an empty chunk.
            while (true) {
                val min = Math.min(functionNameIndex, offset + 4000)
                Log.println(priority, tag, fullMessage.substring(offset, min))
                offset = min
                if (offset >= functionNameIndex) {
                    break
                }
            }
            // Steps over the newline so it is never printed; after the last line this moves offset
            // past length and ends the loop.
            offset = offset + 1
        }
    }

}
