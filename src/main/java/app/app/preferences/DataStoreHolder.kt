/*
 * Keeps a store name and coroutine scope next to a volatile DataStore slot that starts as null and
 * a shared lock object.
 */
package app.preferences

import app.delegate.DelegateWrapper

import kotlinx.coroutines.CoroutineScope

import store.DataStore

class DataStoreHolder(
    val storeName: String,
    delegate: DelegateWrapper,
    produceMigrations: Function1<*, *>,
    val scope: CoroutineScope
) {
    @Volatile
    var INSTANCE: DataStore? = null

    val lock = Any()
}
