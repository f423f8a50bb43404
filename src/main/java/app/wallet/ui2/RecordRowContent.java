/*
 * Holds the arguments for ChatComposables.ActionTile and replays them each time it is invoked with
 * a c2.r_2 and an Integer.
 */
package app.wallet.ui2;

public final class RecordRowContent implements bk.o {
    public final String name;
    public final b3.f_2 style;
    public final long duration;
    public final boolean active;
    public final bk.a_2 action;
    public final int flags;
    public final int flags2;

    public RecordRowContent(String name, b3.f_2 style, long duration, boolean active, bk.a_2 action, int flags, int flags2) {
        this.name = name;
        this.style = style;
        this.duration = duration;
        this.active = active;
        this.action = action;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The Integer's value is discarded, but a non-Integer second argument throws
        // ClassCastException. flags reaches c2.b0_2.v with its lowest bit set, so 4 becomes 5,
        // while flags2 passes unchanged.
        ChatComposables.ActionTile(this.name, this.style, this.duration, this.active, this.action, (c2.r_2) p1, c2.b0_2.v(this.flags | 1), this.flags2);
        return oj.a0_2.a;
    }
}
