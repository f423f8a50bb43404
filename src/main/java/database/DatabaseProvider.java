package database;

import java.io.Closeable;

/**
 * The provider and each SqlDatabase it returns are both Closeable, and each must be closed.
 */
public interface DatabaseProvider extends Closeable {
    SqlDatabase getDatabase();
}
