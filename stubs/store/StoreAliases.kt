// androidx.datastore's DataStore under the name app/app/preferences/DataStoreHolder.kt imports
// (any value type). Values are the library's own.
package store

typealias DataStore = androidx.datastore.core.DataStore<*>
