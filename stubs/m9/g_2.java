// Alias of SQLDelight's app.cash.sqldelight.db.SqlDriver (build/aliases/wire.txt): the driver that
// app.util.QueryFactoryKt hands to SQLDelight's Query(identifier, queryKeys, driver, ...).
package m9;

public interface g_2 extends app.cash.sqldelight.db.SqlDriver {
}
