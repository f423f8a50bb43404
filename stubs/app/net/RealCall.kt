// Stand-in for OkHttp 4's okhttp3.internal.connection.RealCall (served) under the name the call's
// weak reference and timeout (CallReference, CancelableTask) take it by: an alias
// (build/aliases/okhttp.txt), so the values are OkHttp's own calls.
package app.net

abstract class RealCall {
    abstract fun cancel()
}
