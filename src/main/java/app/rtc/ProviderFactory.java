/*
 * Marker whose get chooses what to produce from the integer kind fixed at construction. Kinds 1,
 * 2, 15 and 16 create a fresh object on every call; 3, 4 and 7 through 11 yield null; 5 and 6
 * yield Boolean.FALSE. Every other kind, including the 0 used by schedulerProvider, reads the
 * shared Schedulers.scheduler Mutex.
 */
package app.rtc;

import androidx.datastore.preferences.protobuf.j1_2;

import call.CallStatusInfo;
import media.EventDispatcher;
import media.SessionRegistry;
import provider.Marker;
import request.RequestBuilder;
import util.TransactionRow;

public final class ProviderFactory implements Marker {
    public static final ProviderFactory schedulerProvider = new ProviderFactory(0);

    public final int kind;

    public ProviderFactory(int i) { this.kind = i; }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1: {
                return TransactionRow.of(JsonSettings.INSTANCE.getINSTANCE());
            }

            case 2: {
                return new RequestBuilder();
            }

            case 15: {
                return new SessionRegistry();
            }

            case 16: {
                return new EventDispatcher();
            }

            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                return null;
            }

            case 5:
            case 6: {
                return Boolean.FALSE;
            }
            
            default: {
                // Kinds 0, 12, 13 or 14 land here; the value is cast to CallStatusInfo, so any
                // other stored type fails with ClassCastException.
                CallStatusInfo sched = (CallStatusInfo) Schedulers.scheduler.getValue();
                j1_2.a(sched);
                return sched;
            }
        }
    }

    public ProviderFactory(Object obj, int i) { this.kind = i; }
}
