// Kotlin's suspend function type (`suspend () -> T`) under the name PrefsMigrationTask's last kind
// invokes its block by.
package app.tasks

typealias SuspendAction<T> = suspend () -> T
