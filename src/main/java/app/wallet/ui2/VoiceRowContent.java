/*
 * Holds the arguments for PreferenceUtils.VoiceRow and replays them when invoked with a c2.r_2 and
 * an Integer.
 */
package app.wallet.ui2;

public final class VoiceRowContent implements bk.o {
    public final int mode;
    public final int flags;
    public final bk.a_2 action;
    public final boolean enabled;

    public VoiceRowContent(int mode, int flags, bk.a_2 action, boolean enabled) {
        this.mode = mode;
        this.flags = flags;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The arguments are reordered so that enabled goes before action. flags reaches c2.b0_2.v
        // with its lowest bit set, so 8 becomes 9.
        PreferenceUtils.VoiceRow(this.mode, this.enabled, this.action, (c2.r_2) p1, c2.b0_2.v(this.flags | 1));
        return oj.a0_2.a;
    }
}
