/*
 * Binds null, string or long values to indexed statement parameters; closeable.
 */
package database;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindNull(int index);

    void bindString(int index, String value);

    void bindLong(int index, long value);
}
