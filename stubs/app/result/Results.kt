// Stand in for androidx.activity's result types under the re-homed names MultiAdapter uses:
// ResultCallback (an ActivityResultCallback, as the fragment manager's IntentSender launcher
// registers it) and ActivityOutcome (ActivityResult: resultCode, data; alias).
package app.result

typealias ActivityOutcome = androidx.activity.result.ActivityResult

interface ResultCallback {
    fun onFragmentResult(result: Any?)
}
