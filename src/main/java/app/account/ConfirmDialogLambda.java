/*
 * Supplies one of six fixed texts as a bk.o callback: each variant passes a single string to
 * t6_2.b, drawing it only when composer.S returns true and calling V otherwise. Variants 0 to 4
 * each map to their own string, and any other variant, including 5 or a negative, uses the
 * delete_chat_account_irreversible resource. Every text except the literal in variant 3 is looked
 * up through StringResources.get on each drawing call.
 */
package app.account;

import cc.solulu.wallet.R;

import oj.a0_2;

import strings.StringResources;

import app.ui5.t6_2;

public final class ConfirmDialogLambda implements bk.o {
    /**
     * Fixed at construction and re-read on every invoke, so one instance always shows the same
     * text.
     */
    public final int variant;

    public ConfirmDialogLambda(int variant) { this.variant = variant; }

    @Override public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    // Drawing happens unless composer.S returns false; for example, changed = 2
                    // makes the second argument false, while 0, 1 and 3 make it true.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        t6_2.b(StringResources.get(R.string.this_can_t_be_undone_make), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 1: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        t6_2.b(StringResources.get(R.string.reset_failed), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 2: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        t6_2.b(StringResources.get(R.string.reset_failed_body), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 3: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The only text given as a literal rather than a resource, and the only
                        // call that passes 6 rather than 0 as the first int after composer.
                        t6_2.b("诊断记录", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            case 4: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        t6_2.b(StringResources.get(R.string.delete_chat_account_q), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
            // Reached for any variant other than 0 to 4.
            default: {
                    c2.r_2 composer = (c2.r_2) p1;
                    int changed = (Integer) p2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        t6_2.b(StringResources.get(R.string.delete_chat_account_irreversible), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                    return a0_2.a;
                }
        }
    }
}
