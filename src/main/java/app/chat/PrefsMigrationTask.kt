/*
 * Runs one of three suspend actions picked by kind: a contract lookup check, deleting migrated
 * SharedPreferences keys, or invoking a SuspendAction. arg is cast to the type that branch needs,
 * so a mismatched kind and arg throws ClassCastException.
 */
package app.chat

import app.tasks.SuspendAction
import java.io.IOException
import z5.a_2
import z5.c_2

internal class PrefsMigrationTask(
    private val kind: Int,
    private val arg: Any,
) {
    suspend fun run(): Any? {
        return when (kind) {
            // true unless the lookup came back with the zero address
            0 -> ContractLookup.fetch(arg as String).let { result -> !result.creator.equals("0x0000000000000000000000000000000000000000", ignoreCase = true) }
            1 -> {
                val migration = arg as c_2
                val editor = migration.e.value.edit()
                val keys = migration.f
                // A null key set clears every entry; otherwise only the listed keys are removed.
                if (keys == null) {
                    editor.clear()
                } else {
                    keys.forEach(editor::remove)
                }
                // commit writes synchronously, and a false result becomes an IOException before
                // any further cleanup runs.
                if (!editor.commit()) {
                    throw IOException("Unable to delete migrated keys from SharedPreferences.")
                }
                if (migration.e.value.all.isEmpty()) {
                    val context = migration.c
                    val name = migration.d
                    if (context != null && name != null) {
                        a_2.a(context, name)
                    }
                }
                // Emptying the key set after a successful commit means a repeat run removes
                // nothing more.
                keys?.clear()
                Unit
            }
            else -> (arg as SuspendAction<*>).`invoke`()
        }
    }
}
