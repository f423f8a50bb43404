// Stands in for an observer of new values (androidx.camera's Observable.Observer) under the re-homed
// name MultiAdapter implements: onNewData and onError.
package app.observe

interface DataObserver {
    fun onNewData(value: Any?)

    fun onError(error: Throwable)
}
