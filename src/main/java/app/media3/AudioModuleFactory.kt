/*
 * Groups several unrelated jobs behind one set of untyped fields, and each method casts those
 * fields to the types it needs. The jobs are loading two length-prefixed records from an asset,
 * snapshotting sets, keeping text-action menu items in step, building a camera preview request,
 * assembling a WebRTC audio module, and filling and sending a messaging request. One field means
 * different things per method: mediaState is an asset name in openAssetSource, an n1_2 in
 * createPreviewRequest and an af.d_2 in addRequestExtras. An instance therefore works only with
 * the methods whose casts match how its fields were filled.
 */
package app.media3

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import cc.solulu.wallet.R
import app.ui3.id_2
import app.util.a6_2
import g0.j1_2
import g0.k1_2
import i0.m1_2
import i0.n1_2
import i0.q1_2
import livekit.org.webrtc.Logging
import livekit.org.webrtc.audio.JavaAudioDeviceModule
import app.wallet.ui2.m6_2
import app.media3.l0_2
import app.media3.o
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

/**
 * Implements rh.b_2 through get(), which builds and returns a JavaAudioDeviceModule.
 */
class AudioModuleFactory : rh.b_2 {

    /**
     * 读取两段以长度为前缀的数据并保存；无论成功与否都会释放等待者。
     */
    @Throws(IOException::class)
    fun readConfig() {
        try {
            val source = openAssetSource()
            // use closes the reader even when a read throws, and an IOException then skips the
            // assignment below, leaving pending and size unchanged.
            val lists = id_2.b(source).use { raf ->
                val len_List = raf.readInt()
                // Each length read just before is passed straight to g, so the four reads must
                // stay in this order to consume the data correctly.
                val list = raf.g(len_List)
                val len_IndexTables = raf.readInt()
                val indexTables = raf.g(len_IndexTables)
                list to indexTables
            }
            // Both fields are published together in one block on this object's monitor.
            synchronized(this) {
                this.pending = lists.first
                this.size = lists.second
            }
        } finally {
            (this.lock as CountDownLatch).countDown()
        }
    }

    /**
     * Returns a fresh list with the pending snapshot first and a copy of listeners after it, so
     * callers can change it freely. The inner synchronized on the same monitor is reentrant and
     * does not block, and a null lock throws NullPointerException.
     */
    fun getAll(): ArrayList<Any> {
        synchronized(lock!!) {
            val arrayList = ArrayList<Any>()
            arrayList.addAll(static)
            val dynamic = synchronized(lock!!) {
                ArrayList(listeners as LinkedHashSet<Any>)
            }
            arrayList.addAll(dynamic)
            return arrayList
        }
    }

    /**
     * Copies pending while holding lock, so later changes to the set do not show up in the
     * returned list; the cast fails if pending is not a LinkedHashSet.
     */
    val static: ArrayList<Any>
        get() {
            synchronized(lock!!) {
                return ArrayList(pending as LinkedHashSet<Any>)
            }
        }

    companion object {
        /**
         * Adds one item with id option.e and order option.s, shown as an action when there is
         * room. The title comes from the ordinal: 0 copy, 1 paste, 2 cut, 3 select all, 4
         * autofill, and any other ordinal throws cc.i_2. For ordinal 4 the app's own string is
         * used on API 26 or lower, and the platform string from 27 up.
         */
        @JvmStatic
        fun addMenuItem(menu: Menu, option: q3.b_2) {
            val id = option.e
            val orderInCategory = option.s
            val menuOption = option
            val itemId =
                if (menuOption.ordinal == 0) android.R.string.copy
                else if (menuOption.ordinal == 1) android.R.string.paste
                else if (menuOption.ordinal == 2) android.R.string.cut
                else if (menuOption.ordinal == 3) android.R.string.selectAll
                else if (menuOption.ordinal == 4) if (Build.VERSION.SDK_INT <= 26) R.string.autofill else android.R.string.autofill
                else throw cc.i_2(false)
            menu.add(Menu.NONE, id, orderInCategory, itemId).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        /**
         * Adds the item when the callback is present and the item is missing, and removes it when
         * the callback is null and the item is present; the other two cases leave the menu as it
         * is. For example, a non-null callback with the item already shown reaches the else branch
         * and returns at the first check.
         */
        @JvmStatic
        fun updateMenuItem(menu: Menu, option: q3.b_2, callback: bk.a_2?) {
            val id = option.e
            if (callback != null && menu.findItem(id) == null) {
                addMenuItem(menu, option)
            } else {
                if (callback != null || menu.findItem(id) == null) return
                menu.removeItem(id)
            }
        }
    }

    /**
     * Backs the preview with an offscreen SurfaceTexture sized from size, stores the output
     * surface in appOptions and attaches a new n1_2 kept in mediaState. A repeat call invokes b()
     * on the previous n1_2 before replacing it.
     */
    fun createPreviewRequest(): q1_2 {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(
            (this.size as Size).getWidth(),
            (this.size as Size).getHeight()
        )
        val surface = Surface(surfaceTexture)
        val builder = m1_2.d(this.pending as l0_2, this.size as Size)
        builder.b.e = 1
        val outputSurface: i0.l0_2 = j1_2(surface)
        this.appOptions = outputSurface
        // The release listener runs on the fc.p.a() executor once this future completes, so the
        // Surface and texture stay alive until then.
        val future = l0.h_2.d(outputSurface.e)
        // 释放 surface 与 texture
        val release = y6.k_2(9, surface, surfaceTexture)
        val executor = fc.p.a()
        future.addListener(l0.g_2(0, future, release), executor)
        builder.b(this.appOptions as j1_2, g0.u_2.d, -1)
        val objectRef = this.mediaState as n1_2?
        if (objectRef != null) {
            objectRef.b()
        }
        val objectRef2 = n1_2(
            g0.y_2(
                this,
                4
            )
        )
        this.mediaState = objectRef2
        builder.f = objectRef2
        return builder.c()
    }

    /**
     * Gets each dependency from the providers held in the fields and wires them into the audio
     * builder. The built module is returned after a wrapper of it is passed to closeableManager.
     */
    override fun get(): Any {
        val audioAttributes = (this.appOptions as qp.c_2).get() as AudioAttributes
        val context = (this.lock as qp.c_2).s as Context
        val closeableManager = (this.pending as nj.a_2).get() as ai.a_2
        val communicationWorkaround = (this.size as nj.a_2).get() as vh.l_2
        val samplesDispatcher = (this.listeners as nj.a_2).get() as vh.e_2
        val bufferCallbackDispatcher = (this.mediaState as nj.a_2).get() as vh.a_2
        val providerFactory = xh.g_2(12)
        val secondProviderFactory = xh.g_2(14)
        val thirdProviderFactory = xh.g_2(13)
        val playerBridge = xb.a_2(communicationWorkaround, 2)
        // Hardware echo cancellation and noise suppression are considered only on API 29 and up;
        // below that both stay off and nothing is logged.
        val hwEffects = Build.VERSION.SDK_INT >= 29
        val builder = livekit.org.webrtc.audio.b_2(context)
        // For example, on API 30 without hardware AEC useAec is false and a warning is logged;
        // noise suppression below follows the same rule.
        val useAec = hwEffects && livekit.org.webrtc.audio.d_2.b()
        if (hwEffects && !useAec) Logging.b(4, "JavaAudioDeviceModule", "HW AEC not supported")
        builder.k = useAec
        val useNs = hwEffects && livekit.org.webrtc.audio.d_2.d()
        if (hwEffects && !useNs) Logging.b(4, "JavaAudioDeviceModule", "HW NS not supported")
        // useNs already includes hwEffects, so this equals useNs.
        builder.l = hwEffects && useNs
        builder.f = providerFactory
        builder.e = secondProviderFactory
        builder.j = thirdProviderFactory
        builder.i = playerBridge
        builder.g = samplesDispatcher
        builder.m = audioAttributes
        builder.h = bufferCallbackDispatcher
        val module: JavaAudioDeviceModule = builder.a()
        closeableManager.d(xh.a_2(module, 1))
        return module
    }

    var mediaState: Any? = null
    var pending: Any? = null
    var size: Any? = null
    var listeners: Any? = null
    var appOptions: Any? = null
    var lock: Any? = null
    var type: Any? = null
    var options: Any? = null

    /**
     * Returns the continuation produced by task.h, built from a j5.h_2 and an a7.b_2 bound to
     * this.
     */
    fun chainTask(task: lc.p): lc.p {
        return task.h(j5.h_2(1), a7.b_2(this))
    }

    /**
     * 从 assets 中打开名为 [mediaState] 的资源。
     */
    @Throws(IOException::class)
    fun openAssetSource(): vn.m_2 {
        // With no Context this throws IOException. The message depends on whether
        // Build.FINGERPRINT is null, the unit-test case the first message describes.
        val context: Context? = (nn.e_2.a as nn.d_2?)?.b()
        val manager = context?.getAssets()
            ?: (if (Build.FINGERPRINT == null) {
                throw IOException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
            } else {
                throw IOException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
            })
        // mediaState must hold the asset name here, or the cast fails.
        return vn.m_2(manager.open(this.mediaState as String), vn.y_2())
    }

    /**
     * s is written as both sender and subtype and s2 as scope. The other values come from the app
     * object in appOptions, the package info in lock, the installations object in mediaState and
     * the providers in listeners and size.
     */
    fun addRequestExtras(s: String, s2: String, bundle: Bundle) {
        bundle.putString("scope", s2)
        bundle.putString("sender", s)
        bundle.putString("subtype", s)
        val firebaseApp = this.appOptions as ke.g_2
        firebaseApp.a()
        bundle.putString("gmp_app_id", firebaseApp.c.b)
        val appInfo = this.lock as aq.n_2
        // The Play services versionCode is cached in appInfo.a, with 0 meaning unknown. If the
        // lookup returns null the value stays 0, gmsv is sent as "0", and the lookup runs again on
        // the next call.
        val i = synchronized(appInfo) {
            if (appInfo.a == 0) {
                val info = appInfo.f("com.google.android.gms")
                if (info != null) {
                    appInfo.a = info.versionCode
                }
            }
            appInfo.a
        }
        bundle.putString("gmsv", i.toString())
        bundle.putString("osv", Build.VERSION.SDK_INT.toString())
        bundle.putString("app_ver", (this.lock as aq.n_2).d())
        val appInfo2 = this.lock as aq.n_2
        // The version name is filled lazily by h() on first use and may still be null, and then
        // null is stored in the bundle.
        val str = synchronized(appInfo2) {
            if (appInfo2.e as String? == null) {
                appInfo2.h()
            }
            appInfo2.e as String?
        }
        bundle.putString("app_ver_name", str)
        val firebaseApp2 = this.appOptions as ke.g_2
        firebaseApp2.a()
        val appName: String = firebaseApp2.b
        val nameHash: String =
            try {
                val digest: ByteArray = MessageDigest.getInstance("SHA-1").digest(appName.toByteArray(Charset.defaultCharset()))
                // Flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING, giving one unpadded URL-safe
                // line; if SHA-1 is missing the fixed marker is sent instead.
                Base64.encodeToString(digest, 11)
            } catch (e: NoSuchAlgorithmException) {
                "[HASH-ERROR]"
            }
        bundle.putString("firebase-app-name-hash", nameHash)
        try {
            // a6_2.a blocks on the installations task. A failure or an empty token is only logged,
            // and the request goes on without the auth header.
            val token: String? =
                (a6_2.a((this.mediaState as af.d_2).d()) as af.a_2).a
            if (!TextUtils.isEmpty(token)) {
                bundle.putString("Goog-Firebase-Installations-Auth", token)
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty")
            }
        } catch (e: ExecutionException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e)
        } catch (e2: InterruptedException) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e2)
        }
        bundle.putString(
            "appid",
            a6_2.a((this.mediaState as af.d_2).c()) as String?
        )
        bundle.putString("cliv", "fcm-25.0.2")
        val heartBeatController = (this.listeners as ze.a_2).get() as xe.f_2?
        val userAgent = (this.size as ze.a_2).get() as gf.b_2?
        if (heartBeatController != null && userAgent != null) {
            val controller = heartBeatController as xe.c_2
            // The log type is chosen under the controller's monitor. It is 3 when storage.e
            // reports a heartbeat is due for the current time, after an m6_2 for the new entry is
            // passed to storage.a.a, and 1 otherwise. Only a result other than 1 adds the two
            // client headers, and both headers need the controller and the user agent to be
            // present.
            val logType = synchronized(controller) {
                val currentTimeMillis = System.currentTimeMillis()
                val storage = controller.a.get() as xe.g_2
                val shouldLog = synchronized(storage) {
                    storage.e(xe.g_2.b, currentTimeMillis)
                }
                if (shouldLog) {
                    synchronized(storage) {
                        val entry = storage.b(System.currentTimeMillis())
                        storage.a.a(m6_2(3, storage, entry))
                    }
                    3
                } else {
                    1
                }
            }
            if (logType != 1) {
                bundle.putString("Firebase-Client-Log-Type", o.m(logType).toString())
                bundle.putString("Firebase-Client", userAgent.a())
            }
        }
    }

    /**
     * An interrupted or failed wait while filling the bundle becomes a failed task instead of a
     * thrown exception.
     */
    fun sendRequest(str: String, str2: String, bundle: Bundle): lc.p {
        try {
            addRequestExtras(str, str2, bundle)
        } catch (e: InterruptedException) {
            return a6_2.d(e)
        } catch (e: ExecutionException) {
            return a6_2.d(e)
        }
        val client = this.pending as lb.b_2
        val executor = lb.i_2.X
        val gmsInfo = client.c
        // The Play services version from client.c picks the path. At 12000000 or above the bundle
        // goes over an n_2 connection. Otherwise, if x() is non-zero, it goes through client.a
        // with k1_2 handling the result, and failing both the task fails with
        // MISSING_INSTANCEID_SERVICE.
        return if (gmsInfo.w() >= 12000000) {
            val connection = lb.n_2.o(client.b)
            val requestId = synchronized(connection) {
                // Post-increment under the connection's monitor gives each request a distinct id;
                // the first request uses the counter's starting value.
                connection.e++
            }
            connection.p(lb.m_2(requestId, 1, bundle, 1)).h(executor, lb.d_2.s)
        } else if (gmsInfo.x() != 0) {
            client.a(bundle).i(executor, k1_2(22, client, bundle))
        } else {
            a6_2.d(IOException("MISSING_INSTANCEID_SERVICE"))
        }
    }
}
