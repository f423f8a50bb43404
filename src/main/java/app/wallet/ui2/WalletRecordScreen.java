/*
 * On each invoke, passes a name, address, memo and timestamp to RedPacketCardKt.InfoRow, together
 * with the c2.r_2 taken from o1, an int derived from a constant, and flags.
 */
package app.wallet.ui2;

public final class WalletRecordScreen implements bk.o {
    public final String name;
    public final String address;
    public final String memo;
    public final long timestamp;
    public final int flags;

    public WalletRecordScreen(String name, String address, String memo, long timestamp, int changed, int flags) {
        this.name = name;
        this.address = address;
        this.memo = memo;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // o1 must be a c2.r_2, or the cast throws ClassCastException.
        c2.r_2 comp = (c2.r_2) o1;

        // The derived int uses the constant 1, while flags from the constructor goes last
        // unchanged.
        int updatedChanged = c2.b0_2.v(1);
        RedPacketCardKt.InfoRow(name, address, memo, timestamp, comp, updatedChanged, flags);
        return oj.a0_2.a;
    }
}
