/*
 * Holds the arguments for one of two PreferenceUtils rows and replays them when invoked with a
 * c2.r_2 and an Integer. For kinds 0 to 4, it calls VoiceActionRow with callback cast to bk.a_2
 * and transform cast to bk.l_2. For any other kind, it calls VoiceActionRowWithLabel with callback
 * as a String and transform as k2.j_2. The first constructor takes kind from its caller, while the
 * second fixes kind at 5, so objects built by the second constructor always reach the labelled
 * row.
 */
package app.wallet.ui2;

public final class VoiceActionContent implements bk.o {
    public final int kind;
    public final String text;
    public final bk.a_2 firstAction;
    public final bk.a_2 secondAction;
    /**
     * Typed Object because, depending on kind, it holds either a bk.a_2 callback or a String
     * content description.
     */
    public final Object callback;
    /**
     * Holds the bk.l_2 or k2.j_2 passed in by the constructors, and is cast back to that type at
     * invocation.
     */
    public final oj.e_2 transform;
    public final int flags1;
    public final int flags2;

    /**
     * Callers should pass a kind from 0 to 4. Any other value sends invocation to the labelled
     * row, which reads callback as a String.
     */
    public VoiceActionContent(String text, bk.a_2 firstAction, bk.a_2 secondAction, bk.a_2 callback, bk.l_2 transform, int flags1, int flags2, int kind) {
        this.kind = kind;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.callback = callback;
        this.transform = transform;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    public VoiceActionContent(String text, String contentDescription, bk.a_2 first, bk.a_2 second, k2.j_2 onEdit, int i, int i2) {
        this.kind = 5;
        this.text = text;
        this.callback = contentDescription;
        this.firstAction = first;
        this.secondAction = second;
        this.transform = onEdit;
        this.flags1 = i;
        this.flags2 = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 0 to 4 make the same call. Case 2 only computes the flags value into a local
        // first.
        switch (this.kind) {
            case 0:
                ((Integer) p2).intValue();
                // flags1 reaches c2.b0_2.v with its lowest bit set, so 2 becomes 3, and flags2
                // passes through as is.
                PreferenceUtils.VoiceActionRow(this.text, this.firstAction, this.secondAction, (bk.a_2) this.callback, (bk.l_2) this.transform, (c2.r_2) p1, c2.b0_2.v(this.flags1 | 1), this.flags2);
                return oj.a0_2.a;
            case 1:
                ((Integer) p2).intValue();
                PreferenceUtils.VoiceActionRow(this.text, this.firstAction, this.secondAction, (bk.a_2) this.callback, (bk.l_2) this.transform, (c2.r_2) p1, c2.b0_2.v(this.flags1 | 1), this.flags2);
                return oj.a0_2.a;
            case 2:
                ((Integer) p2).intValue();
                int $changed = c2.b0_2.v(this.flags1 | 1);
                PreferenceUtils.VoiceActionRow(this.text, this.firstAction, this.secondAction, (bk.a_2) this.callback, (bk.l_2) this.transform, (c2.r_2) p1, $changed, this.flags2);
                return oj.a0_2.a;
            case 3:
                ((Integer) p2).intValue();
                PreferenceUtils.VoiceActionRow(this.text, this.firstAction, this.secondAction, (bk.a_2) this.callback, (bk.l_2) this.transform, (c2.r_2) p1, c2.b0_2.v(this.flags1 | 1), this.flags2);
                return oj.a0_2.a;
            case 4:
                ((Integer) p2).intValue();
                PreferenceUtils.VoiceActionRow(this.text, this.firstAction, this.secondAction, (bk.a_2) this.callback, (bk.l_2) this.transform, (c2.r_2) p1, c2.b0_2.v(this.flags1 | 1), this.flags2);
                return oj.a0_2.a;
            default:
                c2.r_2 composer = (c2.r_2) p1;
                ((Integer) p2).intValue();
                // contentDescription and onEdit from the second constructor are read back out of
                // callback and transform. The label comes second here, ahead of the two actions.
                PreferenceUtils.VoiceActionRowWithLabel(this.text, (String) this.callback, this.firstAction, this.secondAction, (k2.j_2) this.transform, composer, c2.b0_2.v(this.flags1 | 1), this.flags2);
                return oj.a0_2.a;
        }
    }
}
