// Alias of androidx.sqlite's SupportSQLiteQuery (build/aliases/compose-callbacks.txt), the query
// that database.SqlDatabase (SupportSQLiteDatabase's re-homed copy) runs. Never runs.
package sql;

public interface SqlQuery {
}
