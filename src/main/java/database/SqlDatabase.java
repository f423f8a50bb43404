/*
 * Declares the closeable database operations used here: querying with a SqlQuery for a Cursor,
 * compiling SQL into an SQLiteStatement, and transaction control.
 */
package database;

import android.database.Cursor;

import java.io.Closeable;

import net.zetetic.database.sqlcipher.SQLiteStatement;

import sql.SqlQuery;

public interface SqlDatabase extends Closeable {
    Cursor query(SqlQuery query);

    SQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
