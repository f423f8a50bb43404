/*
 * Singleton that exposes PersistentHashMap.INSTANCE as its default provider map.
 */
package app.callbacks;

import app.support.PersistentHashMap;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
    public static final PersistentHashMap defaultProvider = PersistentHashMap.INSTANCE;
}
