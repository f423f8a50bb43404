/*
 * Wraps a named Preferences DataStore. On first access it migrates the SharedPreferences file of
 * the same name, and it replaces a corrupt file with empty preferences. It also offers a blocking
 * update for callers that are outside coroutines.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

/**
 * 轻量级 store 封装。以文件名创建 Preferences DataStore，提供同步 update。
 */
class DataStoreHolder(context: Context, val name: String) {
    val threadState = ThreadLocal<Any?>()

    /**
     * Declared as a member extension, so each holder has its own delegate for its name; the
     * SupervisorJob keeps one failed job from cancelling the store's IO scope.
     */
    private val Context.dataStore by preferencesDataStore(
        name = name,
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceMigrations = { appContext -> listOf(SharedPreferencesMigration(appContext, name)) },
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    val store: DataStore<Preferences> = context.dataStore

    val dataStore: DataStore<Preferences> get() = store

    /**
     * Blocks the calling thread until the edit has been applied and written, so a call from the
     * main thread waits for the disk write.
     */
    fun update(transform: (MutablePreferences) -> Unit) {
        runBlocking { store.edit { transform(it) } }
    }
}
