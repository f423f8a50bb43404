// Play services' RemoteCall (play-services-base, not served) under the re-homed name the app's
// files implement: the client and the task completion source it is handed.
package app.stream

interface RemoteCall {
    fun accept(o1: Any?, o2: Any?)
}
