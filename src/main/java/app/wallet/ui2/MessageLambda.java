/*
 * Renders a string resource as text through t6_2.b inside a composable body, and branch chooses
 * which extra arguments go along with it. On each pass that S allows, the resource is looked up
 * with StringResources.getString with no format arguments; otherwise only V is called. invoke
 * always returns Unit.
 */
package app.wallet.ui2;

import app.res.StringResources;
import bk.Function2;
import app.callbacks.r_2;
import font.k_2;
import app.util.z_2;
import oj.Unit;
import app.ui5.t6_2;

// Text label for a string resource, in three styles
public final class MessageLambda implements Function2 {
    public final int messageRes;
    /**
     * 0 and 1 each have their own case; any other value uses the default case.
     */
    public final int branch;

    public MessageLambda(int messageRes, int branch) {
        this.branch = branch;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (branch) {
            case 0:
                r_2 $composer = (r_2) p1;
                int $changed = (Integer) p2;
                if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                    // Branch 0 passes z_2.c(17) and k_2.Z in addition to the text.
                    t6_2.b(
                            StringResources.getString(messageRes, new Object[0]), null, 0L, z_2.c(17), null,
                            k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                            199680, 0, 131030);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                r_2 mcomp = (r_2) p1;
                int flags = (Integer) p2;
                if (mcomp.S(flags & 1, (flags & 3) != 2)) {
                    // Branch 1 passes only the text and leaves the other arguments null or zero.
                    t6_2.b(StringResources.getString(messageRes, new Object[0]), null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, mcomp, 0, 0, 131070);
                } else {
                    mcomp.V();
                }
                return Unit.INSTANCE;
            default:
                r_2 $composer2 = (r_2) p1;
                int $changed2 = (Integer) p2;
                if ($composer2.S($changed2 & 1, ($changed2 & 3) != 2)) {
                    // The default branch passes z_2.c(17) but not k_2.Z, so it differs from branch
                    // 0 only in that argument and in the trailing ints.
                    t6_2.b(
                            StringResources.getString(messageRes, new Object[0]), null, 0L, z_2.c(17), null,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 3072,
                            0, 131062);
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
