/*
 * Shared ProviderFactory instances for kinds 1, 2, 15 and 16, whose get yields a TransactionRow.of
 * result, RequestBuilder, SessionRegistry and EventDispatcher respectively.
 */
package app.rtc;

public abstract class ProviderConstants {
    public static final ProviderFactory primaryProvider = new ProviderFactory(1);
    public static final ProviderFactory secondaryProvider = new ProviderFactory(2);

    public static final ProviderFactory closeableProvider = new ProviderFactory(15);
    public static final ProviderFactory configProvider = new ProviderFactory(16);
}
