/*
 * Two-argument callback that calls SignRequestUtils.QrScanScreen with its stored values and the
 * composer from the first argument. The second argument is ignored.
 */
package wallet.signing;

public final class RecomposeUpdate implements bk.o {

    public final bk.a_2 field;
    public final bk.l_2 progress;
    public final int state1;
    public final Integer source;
    public final bk.l_2 state2;
    public final int selected;
    public final int selectedIndex;

    public RecomposeUpdate(bk.l_2 wallet, bk.a_2 signer, bk.l_2 value, int source, Integer context, int type, int network) {
        this.progress = wallet;
        this.field = signer;
        this.state2 = value;
        this.state1 = source;
        this.source = context;
        this.selected = type;
        this.selectedIndex = network;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.r_2 composer = (c2.r_2) p0;
        // v receives selected with bit 0 forced on. Example: selected 4 gives v(5), and selected 5
        // also gives v(5).
        int changed = c2.b0_2.v(this.selected | 1);
        // The order differs from the constructor: state1 comes before the Integer, and
        // selectedIndex goes last, after changed.
        SignRequestUtils.QrScanScreen(this.progress, this.field, this.state2, this.state1, this.source, composer, changed, this.selectedIndex);
        return oj.a0_2.a;
    }
}
