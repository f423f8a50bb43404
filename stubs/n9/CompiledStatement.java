// Stand-in for SQLDelight's AndroidPreparedStatement under its short name (the Android driver is not
// served): a statement compiled against the driver's database, held for binding and running.
// Only its construction is called.
package n9;

import net.zetetic.database.sqlcipher.SQLiteStatement;

public final class CompiledStatement {
    public final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }
}
