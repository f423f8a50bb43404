// A system-service provider and the chat state it builds (R8-merged library classes) under the
// re-homed names the app's files use.
package services

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher

interface ManagerProvider {
    fun get(): Any?
}

class ChatState(@JvmField val context: Context, @JvmField val dispatcher: CoroutineDispatcher)
