// Guava's FutureCallback (served) under the re-homed name the app's files implement: a type alias.
package app.futures

typealias FutureCallback = com.google.common.util.concurrent.FutureCallback<Any?>
