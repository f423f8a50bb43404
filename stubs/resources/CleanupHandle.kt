// A cleanup action (java.lang.ref.Cleaner.Cleanable's role) under the re-homed name the app's files
// implement.
package resources

interface CleanupHandle {
    fun clean()
}
