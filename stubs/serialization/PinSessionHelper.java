// Alias of androidx.sqlite's SupportSQLiteOpenHelper.Callback (build/aliases/sqlite.txt): the
// callback a database open configuration (database.DatabaseConfig) holds. A type only; never runs.
package serialization;

public abstract class PinSessionHelper {
}
