/*
 * Keeps one untyped data slot that holds whatever the chosen constructor received, and every
 * accessor or helper casts it to the type it needs. As a result, only the members that match the
 * construction argument work on a given instance; any other cast throws ClassCastException. The
 * Int constructor builds the slot's value itself. getOrCreate fills a HashMap through the
 * subclass's createValue, and isSameVisibility reads a RoomCloseTask. collectToList drains the
 * subclass's getFlow.
 */
package app.render

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Surface
import android.view.View
import app.callbacks.ComposeUpdater
import app.flow.CollectorAdapter
import app.playback2.AttachmentInfo
import app.wrapper.RoomCloseTask
import d1.Subscription
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import p8.BackDispatcher
import r6.ErrorCallback
import r6.TimelineWindow
import rk.AuthenticateContinuation
import rk.CallInfo2
import types.substitution.KotlinType
import y6.ChatLabRoom
import y6.DialogActionCallback
import y6.RowFilter

public abstract class BaseRenderer public constructor(inner: Any?) : FfiConverterHelper, AuthenticateContinuation,
    DialogActionCallback {
    /**
     * Every cast below requires this to hold the matching type; it can be reassigned after
     * construction.
     */
    public var data: Any? = null


    init {
        data = inner
    }

    public constructor() : this(null as Any?)

    public constructor(annotations: CallInfo2) : this(annotations as Any?)

    public constructor(receiverType: KotlinType) : this(receiverType as Any?)

    public constructor(operation: RoomCloseTask) : this(operation as Any?)

    public constructor(source: Channel<*>) : this(source as Any?)

    /**
     * For example, 4 yields an empty HashMap usable by getOrCreate, and 6 yields a TimelineWindow.
     * Every other value, such as 0, yields ComposeUpdater.createState(false).
     */
    public constructor(i: Int) : this(
        when (i) {
            4 -> HashMap<Any?, Any?>()
            6 -> TimelineWindow()
            else -> ComposeUpdater.createState(false)
        } as Any?,
    )

    /**
     * This works only when data holds a CallInfo2, as it does after the CallInfo2 constructor.
     */
    public override val annotations: CallInfo2
        get() = data as CallInfo2

    public override val type: KotlinType
        get() = data as KotlinType

    public abstract val currentValue: Any?

    public abstract fun getResult(): Any?

    public open fun drawBitmap(p0: Bitmap, p1: ErrorCallback, p2: AttachmentInfo) {
        throw UnsupportedOperationException()
    }

    public abstract fun getFlow(): Flow<Any?>

    public abstract fun getItemCount(): Int

    // Returns the cached value for the key, creating and storing it on first access.
    public open fun getOrCreate(p0: Any?): Any? = synchronized(data as HashMap<Any?, Any?>) {
        // The lock is the map itself, so the check and the put happen together. A second call with
        // the same key returns the stored value without calling createValue again. A key stored
        // with null counts as present, so the call returns null.
        if (!(data as HashMap<Any?, Any?>).containsKey(p0)) {
            val value = createValue(p0)
            (data as HashMap<Any?, Any?>)[p0] = value
            return@synchronized value
        }

        return@synchronized (data as HashMap<Any?, Any?>)[p0]
    }

    // Maps the view's current visibility to a state code and compares it with the operation's state.
    public open fun isSameVisibility(): Boolean {
        val operation = data as RoomCloseTask
        var i: Int
        val owner = operation.owner
        val v = owner.view

        if (v != null) {
            val alpha = v.alpha

            // A fully transparent view that is still VISIBLE gets code 4, the same as INVISIBLE.
            if (alpha == 0f && v.visibility == View.VISIBLE) {
                i = 4
            } else {
                val visibility = v.visibility
                i = when (visibility) {
                    View.VISIBLE -> 2
                    View.INVISIBLE -> 4
                    View.GONE -> 3
                    else -> throw IllegalArgumentException("Unknown visibility $visibility")
                }
            }
        } else {
            // A missing view gets code 0.
            i = 0
        }
        // Any two codes other than 2 count as a match. For example, i=3 and state=4 gives true,
        // while i=2 and state=4 gives false.
        return i == operation.state || i != 2 && operation.state != 2
    }

    public abstract fun reset()

    public open fun setCallback(p0: ErrorCallback) {
        throw UnsupportedOperationException()
    }

    public open fun setCallbackEnabled(p0: ErrorCallback, p1: Boolean) {
    }

    public abstract fun createValue(p0: Any?): Any?

    public open fun setFilter(p0: RowFilter) {
        throw UnsupportedOperationException()
    }

    public open fun setPosition(p0: Int, p1: Long) {
        throw UnsupportedOperationException()
    }

    public abstract fun setProgressListener(p0: BackDispatcher)

    public abstract fun setSubscription(p0: Subscription?)

    public abstract fun setValue(p0: Any?)

    public abstract fun start()

    public abstract fun stop()

    public open fun getSurface(): Surface {
        throw UnsupportedOperationException()
    }

    public abstract fun getTemplateName(): String

    public abstract fun addOperation(operation: ChatLabRoom)

    public open fun putCompatTemplate(own: Bundle) {
        // This needs a non-null Bundle, and the subclass supplies the name.
        own.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName())
    }

    public open suspend fun collectToList(): Any? {
        val origin = ArrayList<Any?>()
        val resultRef = Ref.ObjectRef<Any?>()
        resultRef.element = origin

        // collect suspends until the flow finishes. The method returns whatever the adapter leaves
        // in resultRef, which starts as the empty list.
        getFlow().collect(CollectorAdapter(0, resultRef))

        return resultRef.element
    }
}
