/*
 * Adapts several callback interfaces to Android, Okio and logging calls, and holds companion
 * helpers that the interface methods and other callers use directly. The instance methods mostly
 * delegate: the typeface methods go through createTypeface, the install methods go to
 * ModuleVersions, and onInstallResult turns codes into log lines. The watchdog helpers share one
 * state, AsyncTimeout.h, a heap whose first entry sits at index 1: scheduleTimeout fills it and
 * awaitTimeout drains it. binarySearch looks up dot-joined domain labels in a sorted,
 * newline-separated byte table. concatLengthPrefixed builds on alpnProtocolNames.
 */
package app.install

import android.content.Context
import android.graphics.Path
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.os.Build
import android.util.Log
import app.call.DependencyHolder
import app.session.Protocol
import bytes.io.Bytes
import collect.ListResults
import components.ComponentInstance
import config.ClientConfig
import errors.UnhandledCaseException
import factory.InstanceFactory
import firelog.EventLogger
import firelog.LoggerLoader
import firelog.LoggerOptions
import firelog.LoggerRegistry
import fj.k_2
import font.FontFamily
import font.FontWeight
import font.TypefaceFactory
import java.io.EOFException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import listeners.ListenerSet
import livekit.org.webrtc.a1_2
import livekit.org.webrtc.k1_2
import mapping.ValueMapper
import media.subtitle.SubtitleTrack
import modules.ModuleVersions
import modules.VersionSource
import okio.AsyncTimeout
import okio.Buffer
import profile.InstallDiagnostics
import relay.service.ForeignFutureResultSetter
import relay.service.StreamCallAdapter
import relay.service.StreamRequest
import security.EngineFactory
import signal.MediaKind
import tasks.PendingTask
import tasks.TaskContinuation
import tracks.TrackKind

/**
 * Implementations of several unrelated callback interfaces.
 */
class InstallerAdapters : ValueMapper, StreamCallAdapter, TypefaceFactory, EngineFactory,
    InstanceFactory, k1_2, TaskContinuation, InstallDiagnostics, VersionSource {

    constructor()

    constructor(config: ClientConfig) {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    override fun adapt(call: StreamRequest): Any = call

    /**
     * Class.cast lets null through and throws ClassCastException for any other type that is not a
     * ForeignFutureResultSetter.
     */
    override fun apply(raw: Any?): Any? = ForeignFutureResultSetter::class.java.cast(raw)

    /**
     * With a null provider, the generator comes from the default provider lookup. Either path
     * throws NoSuchAlgorithmException when the algorithm is unavailable.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyPairGenerator(
        algorithm: String,
        provider: Provider?,
    ): Any =
        if (provider == null) KeyPairGenerator.getInstance(algorithm)
        else KeyPairGenerator.getInstance(algorithm, provider)

    override fun getInstallCode(context: Context, tag: String, enabled: Boolean): Int =
        ModuleVersions.remoteVersion(context, tag, enabled)

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getInstallState(context: Context, tag: String): Int =
        ModuleVersions.localVersion(context, tag)

    override fun createDefaultTypeface(weight: FontWeight, style: Int): Typeface =
        createTypeface(null, weight, style)

    /**
     * Codes 9 and anything above 11 map to an empty name, and are still logged.
     */
    override fun onInstallResult(opCode: Int, result: Any?) {
        val name = when (opCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the failure codes 6, 7 and 8 go to Log.e with result as the Throwable, which may be
        // null. Every other code, known or not, is logged at debug level.
        if (opCode != 6 && opCode != 7 && opCode != 8) {
            Log.d("ProfileInstaller", name)
            return
        }
        Log.e("ProfileInstaller", name, result as Throwable?)
    }

    override fun createFamilyTypeface(family: FontFamily, weight: FontWeight, style: Int): Typeface =
        createTypeface(family.name, weight, style)

    /**
     * Throws ClassCastException unless raw is a List.
     */
    override fun toPrimitiveList(raw: Any?): PendingTask = ListResults.of(raw as List<*>)

    override fun k(info: MediaCodecInfo): Boolean {
        // From API 29 the platform flag is read directly. Older releases use the negated result of
        // a1_2.g.
        if (Build.VERSION.SDK_INT >= 29) {
            return info.isHardwareAccelerated
        }
        return !a1_2.g(info)
    }

    override fun createComponent(injector: DependencyHolder): Any {
        val track = injector.get(SubtitleTrack::class.java)
        val registryClass = LoggerRegistry::class.java
        // The registry class lock guards the lazily built LoggerRegistry.cache. The inner
        // synchronized on the same class re-enters the monitor the thread already holds.
        synchronized(registryClass) {
            val setFlags = (1 or 2).toByte()
            // Bit 1 stands for enableFirelog and bit 2 for firelogEventType. Each missing bit adds
            // its name to the IllegalStateException message.
            if (setFlags.toInt() != 3) {
                val builder = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    builder.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    builder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + builder.toString())
            }
            val options = LoggerOptions()
            synchronized(registryClass) {
                // The loader is created once, on first use, and every later call reuses it.
                if (LoggerRegistry.cache == null) {
                    LoggerRegistry.cache = LoggerLoader(0)
                }
                LoggerRegistry.cache!!.get(options) as EventLogger
            }
        }
        return ComponentInstance(0)
    }

    companion object {
        @JvmField
        var instance: InstallerAdapters? = null

        /**
         * Binary search over newline-separated entries in [labels], matching the
         * dot-joined labels of [domainLabels] starting at [labelIndex].
         */
        @JvmStatic
        fun binarySearch(labels: Bytes, domainLabels: Array<Bytes>, labelIndex: Int): String? {
            // low always sits at the start of a line (0 or end + 1), so the search narrows over
            // whole entries. It ends with null when the range becomes empty.
            var low = 0
            var high = labels.size()
            while (low < high) {
                // Back up to the start of the line that holds the midpoint.
                var mid = (low + high) / 2
                // Backing up stops at a newline or at -1, so start is 0 for the first line. Since
                // low follows a newline, start never drops below low.
                while (mid > -1 && labels.byteAt(mid) != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1

                // Find the end of that line.
                var offset = 1
                var end = start + offset
                // Assumes every entry, the last included, ends with '\n'. The scan has no other
                // stop.
                while (labels.byteAt(end) != '\n'.code.toByte()) {
                    offset++
                    end = start + offset
                }
                val lineLength = end - start

                var currentLabel = labelIndex
                var expectDot = false
                var labelByte = 0
                var lineByte = 0
                var compare: Int
                // Compares the domain as labels[labelIndex..] joined by '.', byte by byte against
                // the line, unsigned. Example: labels ["co","uk"] against "co.uk" matches c, o,
                // then an inserted '.', then u, k, and stops with compare 0 when lineByte reaches
                // 5.
                while (true) {
                    val domainByte: Int
                    if (expectDot) {
                        domainByte = '.'.code
                        expectDot = false
                    } else {
                        domainByte = domainLabels[currentLabel].byteAt(labelByte).toInt() and 0xff
                    }
                    val entryByte = labels.byteAt(start + lineByte).toInt() and 0xff
                    compare = domainByte - entryByte
                    if (compare != 0) break
                    lineByte++
                    labelByte++
                    if (lineByte == lineLength) break
                    if (domainLabels[currentLabel].size() != labelByte) continue
                    if (currentLabel == domainLabels.size - 1) break
                    currentLabel++
                    labelByte = -1
                    expectDot = true
                }

                // A positive difference means the domain sorts after this line, so the search
                // moves past it. A negative one falls through to high = mid.
                if (compare >= 0) {
                    if (compare > 0) {
                        low = end + 1
                        continue
                    }
                    // Equal up to the stop point: the result depends on the bytes left. Equal
                    // counts return the line decoded as UTF-8. A longer domain searches later
                    // lines, and a shorter one searches earlier lines. In the "co.uk" example both
                    // counts are 0.
                    val lineRemaining = lineLength - lineByte
                    var labelRemaining = domainLabels[currentLabel].size() - labelByte
                    for (index in currentLabel + 1 until domainLabels.size) {
                        labelRemaining += domainLabels[index].size()
                    }
                    if (labelRemaining >= lineRemaining) {
                        if (labelRemaining <= lineRemaining) {
                            return labels.substring(start, lineLength + start).string(Charsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        /** Computes the node's deadline and inserts it into the shared timeout heap. */
        @JvmStatic
        fun scheduleTimeout(node: AsyncTimeout) {
            // The shared instance and its daemon "Okio Watchdog" thread are created on the first
            // call only. As a daemon, the thread does not keep the JVM alive.
            if (AsyncTimeout.i == null) {
                AsyncTimeout.i = AsyncTimeout()
                val thread: Thread = k_2("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            val timeoutNanos = node.c
            val hasDeadline = node.a
            // When both are set, the earlier of the two wins. Example: now = 1000, timeoutNanos =
            // 500 and node.c() = 1200 give min(500, 200) + 1000 = 1200. With neither set, the node
            // cannot be scheduled and AssertionError is thrown.
            if (timeoutNanos != 0L && hasDeadline) {
                node.g = minOf(timeoutNanos, node.c() - now) + now
            } else if (timeoutNanos != 0L) {
                node.g = now + timeoutNanos
            } else {
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.g = node.c()
            }
            val queue = AsyncTimeout.h
            // Heap slots start at index 1, so the array is doubled once size reaches its length.
            // That leaves room for the new slot before siftUp places the node.
            val size = queue.size + 1
            queue.size = size
            @Suppress("UNCHECKED_CAST")
            val entries = queue.entries as Array<AsyncTimeout?>
            if (size == entries.size) {
                val grown = arrayOfNulls<AsyncTimeout>(size * 2)
                entries.copyInto(grown)
                queue.entries = grown
            }
            queue.siftUp(size, node)
            if (node.f == 1) {
                AsyncTimeout.k.signal()
            }
        }

        @JvmStatic
        fun alpnProtocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped. Other protocols keep their list order.
            val filtered = protocols.filter { it != Protocol.HTTP_1_0 }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.protocol)
            }
            return names
        }

        /** Waits for the head of the timeout heap and removes it once it has timed out. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            val queue = AsyncTimeout.h
            @Suppress("UNCHECKED_CAST")
            val node = (queue.entries as Array<AsyncTimeout?>)[1]
            // With an empty heap, it waits up to AsyncTimeout.l milliseconds. Only if the heap is
            // still empty and at least AsyncTimeout.m nanoseconds have passed does it return the
            // shared AsyncTimeout.i. Otherwise it returns null.
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.k.await(AsyncTimeout.l, TimeUnit.MILLISECONDS)
                @Suppress("UNCHECKED_CAST")
                if ((queue.entries as Array<AsyncTimeout?>)[1] == null &&
                    System.nanoTime() - startNanos >= AsyncTimeout.m
                ) {
                    return AsyncTimeout.i
                }
                return null
            }
            val now = System.nanoTime()
            val waitNanos = node.g - now
            // If the head is not due yet, it waits only for the remaining nanoseconds and returns
            // null, so the caller is expected to call again.
            if (waitNanos > 0L) {
                AsyncTimeout.k.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            queue.remove(node)
            node.e = 2
            return node
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
            val result = Buffer()
            for (protocol in alpnProtocolNames(protocols)) {
                // Each name is one length byte followed by its UTF-8 bytes, so "h2" becomes 0x02
                // 'h' '2'. The length is the char count, which equals the byte count only for
                // ASCII names.
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface =
            when {
                // Style 0 with Normal weight and no family name, null or empty, returns the shared
                // default typeface.
                style == 0 && weight == FontWeight.Normal &&
                    (familyName == null || familyName.isEmpty()) -> Typeface.DEFAULT
                else -> {
                    val base = if (familyName == null) Typeface.DEFAULT
                        else Typeface.create(familyName, Typeface.NORMAL)
                    // Only style 1 selects italic; any other style value gives an upright face. An
                    // empty but non-null family name still goes through Typeface.create.
                    Typeface.create(base, weight.weight, style == 1)
                }
            }

        @JvmStatic
        fun toMediaKind(kind: TrackKind): MediaKind = when (kind.ordinal) {
            0 -> MediaKind.AUDIO
            1 -> MediaKind.VIDEO
            2, 3 -> MediaKind.UNRECOGNIZED
            else -> throw UnhandledCaseException(false)
        }

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }
    }
}
