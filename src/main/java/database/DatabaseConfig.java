/*
 * Bundles a Context, a database name and a PinSessionHelper callback into final fields; the
 * constructor stores each argument as given, without checks.
 */
package database;

import serialization.PinSessionHelper;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    public final String databaseName;
    public final PinSessionHelper callback;

    public DatabaseConfig(Context context, String databaseName, PinSessionHelper callback) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
    }
}
