/*
 * Holds the shared scheduler Mutex, built by TransactionRow.mutexOf from
 * NewInstanceSupplier.INSTANCE.
 */
package app.rtc;

import sync.Mutex;
import util.TransactionRow;

public abstract class Schedulers {
    public static final Mutex scheduler = TransactionRow.mutexOf(NewInstanceSupplier.INSTANCE);
}
