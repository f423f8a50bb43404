// OkHttp's call, request and response and the call-back of a WebSocket upgrade (okhttp, served) under
// the re-homed names the app's files use: the call and request are OkHttp's own (type aliases); the
// response is the upgrade response as the WebSocket code reads it (its headers, and the exchange's
// streams); the callback's members are named as the files implement them.
package http

import java.io.IOException
import okhttp3.Headers
import streamio.StreamPair

typealias Call = okhttp3.Call
typealias Request = okhttp3.Request

class Response(@JvmField val response: okhttp3.Response, @JvmField val streamPair: StreamPair?) {
    val headers: HeaderList get() = HeaderList(response.headers)
    val code: Int get() = response.code
}

/** OkHttp's headers with the count as a call, as the files read them. */
class HeaderList(private val headers: Headers) {
    fun size(): Int = headers.size
    fun name(index: Int): String = headers.name(index)
    fun value(index: Int): String = headers.value(index)
}

interface ResponseCallback {
    fun onCallResponse(call: Call, response: Response)
    fun onCallFailure(call: Call, e: IOException)
}
