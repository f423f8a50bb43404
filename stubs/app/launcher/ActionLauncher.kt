// The activity library's ActivityResultLauncher under the re-homed name ActionDispatcher (kinds 20, 21)
// launches with (type alias).
package app.launcher

typealias ActionLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
