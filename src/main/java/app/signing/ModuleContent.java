/*
 * Bundles many small two-argument callbacks into one class: each instance holds one string and a
 * kind number, and invoke picks a branch from that number. Kinds 1 to 11 pass the string plus both
 * arguments to a module-level function and return that function's result unchanged. Most other
 * kinds treat the first argument as a c2.r_2 and the second as an Integer bit set, and either pass
 * the string (or text derived from it) to t6_2.b or call V on the composer. Kinds 15 and 27 ignore
 * the second argument and forward the string to a named function in app.wallet.ui2.
 */
package app.signing;

import cc.solulu.wallet.R;

import com.valtatix.android.CoreProtocol;
import com.valtatix.android.internal.common.di.BaseStorageModuleKt;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;
import com.valtatix.android.internal.common.di.KeyServerModuleKt;
import com.valtatix.android.internal.common.di.PulseModuleKt;
import com.valtatix.foundation.di.FoundationNetworkModuleKt;
import com.valtatix.sign.di.StorageModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import strings.StringResources;

import app.wallet.ui2.ChatScreenKt;
import app.wallet.ui2.MediaPreviewKt;

import app.ui5.t6_2;
import app.ui5.y6_2;
import app.ui5.z6_2;

public final class ModuleContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negative ones included, takes the default branch, which behaves like case 0.
     */
    public final int $kind;
    /**
     * The string every branch works from: text passed on as is, the input for a module function,
     * or the source for the derived text in kinds 23 and 25.
     */
    public final String $PrimaryStorageModule;

    public ModuleContent(String primaryStorageModule, int kind) {
        $kind = kind;
        $PrimaryStorageModule = primaryStorageModule;
    }

    public ModuleContent(String primaryStorageModule, int flags, int kind) {
        $kind = kind;
        $PrimaryStorageModule = primaryStorageModule;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.$kind;
        String str = this.$PrimaryStorageModule;
        // Every branch that works through a composer returns Unit; only kinds 1 to 11 return
        // something else.
        Unit unit = Unit.INSTANCE;
        Object result;
        switch (kind) {
            case 0:
                // p1 must be a c2.r_2 and p2 a non-null Integer here. Any other type fails the
                // cast, and a null p2 fails on unboxing.
                c2.r_2 composer = (c2.r_2) p1;
                int changed = (Integer) p2;
                // Both arguments of S come from the low two bits of changed: changed 2 gives S(0,
                // false), changed 3 gives S(1, true), and changed 0 gives S(0, true). When S
                // returns false the body is not run, and V is called on the same composer instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Only the string and the composer vary here; the other arguments are fixed
                    // literals, and 131070 is the final literal shared by every plain-string
                    // branch.
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                result = unit;
                break;
            case 1:
                // Kinds 1 to 11 share one shape: p1 is cast to as.a_2 and p2 to wr.a_2, and the
                // callee's return value becomes the result as is. No composer work happens for
                // these kinds.
                result = BaseStorageModuleKt.l(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 2:
                result = BaseStorageModuleKt.q(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 3:
                result = CoreNetworkModuleKt.k(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 4:
                result = CoreNetworkModuleKt.j(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 5:
                result = KeyServerModuleKt.c(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 6:
                result = KeyServerModuleKt.d(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 7:
                result = PulseModuleKt.d(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 8:
                result = StorageModuleKt.c(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 9:
                // Kinds 9 and 10 call into CoreProtocol rather than a module file, but use the
                // same argument pattern and return type handling.
                result = CoreProtocol.i(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 10:
                result = CoreProtocol.h(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 11:
                result = FoundationNetworkModuleKt.f(str, (as.a_2) p1, (wr.a_2) p2);
                break;
            case 12:
                c2.r_2 composer12 = (c2.r_2) p1;
                int changed12 = (Integer) p2;
                if (composer12.S(changed12 & 1, (changed12 & 3) != 2)) {
                    // Kinds 12, 13 and 14 have the same body as kind 0, so each of these kind
                    // numbers gives the same outcome for the same string.
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.V();
                }
                result = unit;
                break;
            case 13:
                c2.r_2 composer2 = (c2.r_2) p1;
                int changed2 = (Integer) p2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.V();
                }
                result = unit;
                break;
            case 14:
                c2.r_2 composer3 = (c2.r_2) p1;
                int changed3 = (Integer) p2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                result = unit;
                break;
            case 15:
                c2.r_2 composer4 = (c2.r_2) p1;
                // Kind 15 does not read p2 at all, and this branch makes no S check. The string,
                // the composer and c2.b0_2.v(1) are handed to MediaPreview.
                MediaPreviewKt.MediaPreview(str, composer4, c2.b0_2.v(1));
                result = unit;
                break;
            case 16:
                c2.r_2 composer5 = (c2.r_2) p1;
                int changed5 = (Integer) p2;
                if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.V();
                }
                result = unit;
                break;
            case 17:
                c2.r_2 composer6 = (c2.r_2) p1;
                int changed6 = (Integer) p2;
                if (composer6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.V();
                }
                result = unit;
                break;
            case 18:
                c2.r_2 composer7 = (c2.r_2) p1;
                int changed7 = (Integer) p2;
                if (composer7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    // Kind 18 is the only plain-string branch that reads a value through the
                    // composer: j(z6_2.a) is cast to y6_2, and its l field goes into the fifteenth
                    // argument slot, with c4.r_2.c in the seventh.
                    androidx.compose.ui.text.TextStyle textStyle = ((y6_2) composer7.j(z6_2.a)).l;
                    // The final literal here is 65470 rather than the 131070 used by the other
                    // t6_2.b calls; this is the one branch where it differs.
                    t6_2.b(str, null, 0L, 0L, null, null, c4.r_2.c, 0L, null, 0L, 0, false, 0, 0, textStyle, composer7, 0, 0, 65470);
                } else {
                    composer7.V();
                }
                result = unit;
                break;
            case 19:
                c2.r_2 composer8 = (c2.r_2) p1;
                int changed8 = (Integer) p2;
                if (composer8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.V();
                }
                result = unit;
                break;
            case 20:
                c2.r_2 composer9 = (c2.r_2) p1;
                int changed9 = (Integer) p2;
                if (composer9.S(changed9 & 1, (changed9 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.V();
                }
                result = unit;
                break;
            case 21:
                c2.r_2 composer10 = (c2.r_2) p1;
                int changed10 = (Integer) p2;
                if (composer10.S(changed10 & 1, (changed10 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.V();
                }
                result = unit;
                break;
            case 22:
                c2.r_2 composer11 = (c2.r_2) p1;
                int changed11 = (Integer) p2;
                if (composer11.S(changed11 & 1, (changed11 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.V();
                }
                result = unit;
                break;
            case 23:
                c2.r_2 composer13 = (c2.r_2) p1;
                int changed13 = (Integer) p2;
                if (composer13.S(changed13 & 1, (changed13 & 3) != 2)) {
                    // When rm.i_2.I(str) is true, the fixed join_this_group text is used and str
                    // is dropped; otherwise str fills the join_group_named format. The chosen
                    // text, not str itself, goes to t6_2.b.
                    String text = rm.i_2.I(str) ? StringResources.getString(R.string.join_this_group) : StringResources.getString(R.string.join_group_named, str);
                    t6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.V();
                }
                result = unit;
                break;
            case 24:
                c2.r_2 composer14 = (c2.r_2) p1;
                int changed14 = (Integer) p2;
                if (composer14.S(changed14 & 1, (changed14 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.V();
                }
                result = unit;
                break;
            case 25:
                c2.r_2 composer15 = (c2.r_2) p1;
                int changed15 = (Integer) p2;
                if (composer15.S(changed15 & 1, (changed15 & 3) != 2)) {
                    // Builds a count label from the string's length against the fixed 30. A
                    // 7-character string gives "7/30", and a 42-character one gives "42/30", since
                    // nothing here caps the count.
                    String counter = str.length() + "/30";
                    t6_2.b(counter, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.V();
                }
                result = unit;
                break;
            case 26:
                c2.r_2 composer16 = (c2.r_2) p1;
                int changed16 = (Integer) p2;
                if (composer16.S(changed16 & 1, (changed16 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    composer16.V();
                }
                result = unit;
                break;
            case 27:
                c2.r_2 composer17 = (c2.r_2) p1;
                // Kind 27 mirrors kind 15: p2 is not read, and the string, composer and
                // c2.b0_2.v(1) go straight to SectionTitle.
                ChatScreenKt.SectionTitle(str, composer17, c2.b0_2.v(1));
                result = unit;
                break;
            case 28:
                c2.r_2 composer18 = (c2.r_2) p1;
                int changed18 = (Integer) p2;
                if (composer18.S(changed18 & 1, (changed18 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.V();
                }
                result = unit;
                break;
            // Reached for kind 29 and any other unlisted value. The body matches case 0, so an
            // out-of-range kind does not throw; it falls back to passing the string to t6_2.b.
            default:
                c2.r_2 composer19 = (c2.r_2) p1;
                int changed19 = (Integer) p2;
                if (composer19.S(changed19 & 1, (changed19 & 3) != 2)) {
                    t6_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                } else {
                    composer19.V();
                }
                result = unit;
                break;
        }
        return result;
    }
}
