@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lab

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the state of AccountRepository.runSync across suspension points.
class SyncContinuation(
    val owner: AccountRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var json: JSONObject? = null

    var map: Map<*, *>? = null

    var list: List<*>? = null

    var otherList: List<*>? = null

    var ref: kotlin.jvm.internal.x_2? = null

    var body: JSONObject? = null

    var mutex: Mutex? = null

    var time: Long = 0L

    var index: Int = 0

    var result: Any? = null

    var value: Any? = null

    var key: String? = null

    var label: Int = 0

    var array: JSONArray? = null

    var appContext: Context? = null

    var text: String? = null

    override fun invokeSuspend(`$result`: Any?): Any? {
        // Stores the resumed value so runSync can read what the suspended call returned.
        this.result = `$result`
        // Setting the sign bit marks this call as a resumption. The low bits keep the saved resume
        // point.
        label = label or Int.MIN_VALUE
        return owner.runSync(this)
    }
}
