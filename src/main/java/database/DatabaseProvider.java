package database;

import java.io.Closeable;

/**
 * The provider and each SqlDatabase it returns are both Closeable, and each must be closed.
 */
public interface DatabaseProvider extends Closeable {
    SqlDatabase getDatabase();

    /** The open helper a driver reads through (SemanticsCallback case 12); none for a helper itself. */
    default DatabaseProvider getHolder() {
        return null;
    }

    /** The helper's open database, as a driver's lazy database reads it. */
    default SqlDatabase currentDatabase() {
        return getDatabase();
    }

    /** The writable database statements compile against (SemanticsCallback case 13). */
    default SqlDatabase writableDatabase() {
        return getDatabase();
    }
}
