// Stand-in for Firebase common's JavaDataStorage (com.google.firebase.datastorage; the served
// firebase-common, 21.0.0, predates it) under the re-homed name StoreTask uses: a Preferences
// DataStore (datastore-preferences, served) and the per-thread flag that keeps its edits from nesting.
package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

class JavaDataStorage(context: Context, name: String) {
    @JvmField
    val editing: ThreadLocal<Boolean> = ThreadLocal()

    @JvmField
    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile(name) }
}
