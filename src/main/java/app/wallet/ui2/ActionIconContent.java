/*
 * Two-argument callback that forwards its seven captured values, plus the c2.r_2 it receives, to
 * ChatScreenKt.AvatarRow and returns unit.
 */
package app.wallet.ui2;

public final class ActionIconContent implements bk.o {
    public final boolean $onClick;
    public final boolean $showMedia;
    public final int $showSearch;
    public final b3.f_2 $unreadCount;
    public final String $unreadRequests;
    public final bk.a_2 $updateDrawRef;
    public final int $xft;

    public ActionIconContent(b3.f_2 imageVectorCache, String str, boolean z, boolean z2, bk.a_2 function0, int i, int i2) {
        this.$unreadCount = imageVectorCache;
        this.$unreadRequests = str;
        this.$onClick = z;
        this.$showMedia = z2;
        this.$updateDrawRef = function0;
        this.$showSearch = i;
        this.$xft = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.r_2 composer = (c2.r_2) obj;
        ((Number) obj2).intValue();
        // The second argument is unboxed but never used; $showSearch is ORed with 1 before it goes
        // through c2.b0_2.v, so 6 becomes 7, while an odd value such as 5 passes unchanged.
        ChatScreenKt.AvatarRow(this.$unreadCount, this.$unreadRequests, this.$onClick, this.$showMedia, this.$updateDrawRef, composer, c2.b0_2.v(this.$showSearch | 1), this.$xft);
        return oj.a0_2.a;
    }
}
