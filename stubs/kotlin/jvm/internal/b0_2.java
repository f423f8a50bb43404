// Stand-in under its R8 name for a library class whose block R8 merged into app.lab.RoomSyncTask
// (case 18): the reference cell a snapshot collector keeps its last value or job in. Never runs.
package kotlin.jvm.internal;

public final class b0_2 {
    public Object element;
}
