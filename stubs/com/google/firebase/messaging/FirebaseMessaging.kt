// Stands in for firebase-messaging's FirebaseMessaging (the served class needs FirebaseApp, Google Play
// services and Firebase Cloud Messaging, which can't be had here; this class is built in its place): a
// device-messaging service, on a device with Google Play services (its package installed, as the library
// looks for it; without it there is no instance, as without Firebase). The process's token is made once
// and kept (a new one is handed to the app's messaging service, the manifest's MESSAGING_EVENT service,
// `onNewToken`, as the library does); while there is a token, the device's connection to FCM polls the
// servers command's delivery side (mtalk.google.com, through the app's OkHttp client and so the `hosts`
// setting) for the messages sent to it, each handed to that service's `onMessageReceived` as a
// RemoteMessage with its data.
package com.google.firebase.messaging

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import app.util.HttpClients
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom
import okhttp3.Request
import org.json.JSONObject

class FirebaseMessaging private constructor(private val context: Context) {
    private val prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
    private var service: FirebaseMessagingService? = null
    @Volatile private var connection: Thread? = null

    /** The kept token, made (and handed to the messaging service) when there is none. */
    val token: Task<String>
        get() = Tasks.forResult(currentToken())

    fun deleteToken(): Task<Void> {
        synchronized(this) {
            prefs.edit().remove(TOKEN).commit()
            connection = null
        }
        return Tasks.forResult(null)
    }

    @Synchronized
    private fun currentToken(): String {
        val token = prefs.getString(TOKEN, null) ?: newToken()
        if (connection == null) Thread { poll(token) }.apply { isDaemon = true; name = "fcm-connection" }.also { connection = it }.start()
        return token
    }

    private fun newToken(): String {
        val bytes = ByteArray(24).also { SecureRandom().nextBytes(it) }
        val token = bytes.joinToString("") { "%02x".format(it) }
        prefs.edit().putString(TOKEN, token).commit()
        Thread { service()?.onNewToken(token) }.start()
        return token
    }

    /** The connection: waits for [token]'s messages and hands each on, until the token is deleted; a failed poll is tried again later. */
    private fun poll(token: String) {
        var pause = 1_000L
        while (connection === Thread.currentThread()) {
            val messages = runCatching {
                val request = Request.Builder().url("https://$DELIVERY/v1/messages?token=$token&timeout=25000").build()
                HttpClients.client.newCall(request).execute().use { if (it.isSuccessful) JSONObject(it.body!!.string()).optJSONArray("messages") else null }
            }.getOrNull()
            // Not reached (no servers, no connection): tried again after a longer pause each time.
            pause = if (messages == null) (pause * 2).coerceAtMost(60_000L) else 1_000L
            if (messages == null || messages.length() == 0) Thread.sleep(pause)
            else for (i in 0 until messages.length()) runCatching { deliver(messages.getJSONObject(i)) }.onFailure { Log.w("FirebaseMessaging", "message not handled", it) }
        }
    }

    private fun deliver(message: JSONObject) {
        val data = message.optJSONObject("data") ?: JSONObject()
        val builder = RemoteMessage.Builder("fcm").setMessageId(message.optString("message_id"))
        data.keys().forEach { builder.addData(it, data.optString(it)) }
        service()?.onMessageReceived(builder.build())
    }

    /** The app's messaging service (the manifest's service for MESSAGING_EVENT), created once and kept. */
    @Synchronized
    private fun service(): FirebaseMessagingService? = service ?: run {
        val intent = Intent(MESSAGING_EVENT).setPackage(context.packageName)
        val name = context.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo?.name ?: return null
        val created = Class.forName(name).getDeclaredConstructor().newInstance() as FirebaseMessagingService
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(created, context)
        created.onCreate()
        service = created
        created
    }

    companion object {
        private const val TOKEN = "token"
        private const val MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        private const val GMS = "com.google.android.gms"

        /** FCM's device side, as the servers command names it. */
        const val DELIVERY = "mtalk.google.com"

        private var instance: FirebaseMessaging? = null

        /** The process's instance (its application's); a new application (a new process) gets a new one. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging {
            val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
                ?: throw IllegalStateException("no application")
            try {
                application.packageManager.getPackageInfo(GMS, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalStateException("no Google Play services on this device", e)
            }
            instance?.takeIf { it.context === application }?.let { return it }
            instance?.connection = null
            return FirebaseMessaging(application).also { instance = it }
        }
    }
}
