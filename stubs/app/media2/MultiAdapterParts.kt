// Stand in for the library pieces MultiAdapter names in its own package (no import): BoundaryCasts
// (androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass: a proxy of the boundary
// interface over the WebView APK's handler), the pointer records of Compose's PointerInputChangeEventProducer
// (PointerSample, one pointer of an event; PointerSnapshot, a pointer last seen down; PointerChange,
// the change produced; positions are packed Offsets), and the BufferedSink writes its protobuf
// writer makes on its sink (okio's writeByte and write(ByteString), through the first commit's
// BufferedByteSink), and the swipe direction of material's SwipeDismissBehavior (a package-private
// field with no getter; read by reflection).
package app.media2

import bytes.io.BufferedByteSink
import com.google.android.material.behavior.SwipeDismissBehavior
import bytes.io.ByteSink
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object BoundaryCasts {
    @JvmStatic
    fun <T> castTo(type: Class<T>, handler: InvocationHandler?): T? =
        if (handler == null) null else type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler))
}

class PointerSample(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val screenPosition: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val history: List<*>?,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)

class PointerSnapshot(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)

class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val type: Int,
    @JvmField val history: List<*>?,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
)

internal fun ByteSink.writeByte(b: Int) {
    (this as BufferedByteSink).writeByte(b)
}

internal fun ByteSink.write(bytes: okio.ByteString) {
    (this as BufferedByteSink).write(bytes.toByteArray())
}

internal val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").also { it.isAccessible = true }.getInt(this)
