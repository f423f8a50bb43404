// Play services' OnSuccessListener (play-services-tasks, served) under the re-homed name the app's
// files implement: a type alias.
package app.tasks

typealias OnSuccessListener = com.google.android.gms.tasks.OnSuccessListener<Any?>
