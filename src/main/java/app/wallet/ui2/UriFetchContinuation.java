/*
 * Records the value it receives in result and calls owner.processVideo again, passing null for the
 * first two arguments and itself last; context and uri are public fields not set here.
 */
package app.wallet.ui2;

import android.content.Context;
import android.net.Uri;

public final class UriFetchContinuation extends uj.c_2 {
    public final MediaHelper owner;
    public Context context;
    public Uri uri;
    public Object result;
    public int label;

    public UriFetchContinuation(MediaHelper owner, uj.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.processVideo(null, null, this);
    }
}
