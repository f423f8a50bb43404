/*
 * Two-argument function that draws imageVector with its contentDescription through y1.v1.b. Each
 * branch reads an int mask from the second argument and either draws or calls composer.V() when
 * composer.S returns false. The captured $$changed picks between the two branches.
 */
package app.wallet.ui2;

import kotlin.Unit;

// Draws an icon; mode 0 uses a fixed tint and size 18, other modes the theme tint and size 20.
public final class TextStyleRenderer implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final b3.f_2 imageVector;
    public final String contentDescription;
    public TextStyleRenderer(b3.f_2 imageVector, String contentDescription, int $$changed) {
        this.$$changed = $$changed; this.imageVector = imageVector; this.contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // In this class, $$changed acts only as the branch selector, and any non-zero value takes
        // the default branch.
        switch ($$changed) {
            case 0: {
                c2.r_2 composer = (c2.r_2) a;
                int changed = ((Integer) b).intValue();
                // The second argument must be a non-null Integer. For example, a mask of 2 passes
                // 0 and false to composer.S, and a mask of 3 passes 1 and true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    long tint = v2.s_2.d;
                    // This branch uses the constant v2.s_2.d as its tint and the flag value 3456.
                    // The default branch reads its tint from the composer and passes 384.
                    o2.r_2 mod = androidx.compose.foundation.layout.c_2.l(o2.o.a, 18);
                    y1.v1.b(imageVector, contentDescription, mod, tint, composer, 3456, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                c2.r_2 composer = (c2.r_2) a;
                int changed = ((Integer) b).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The tint is looked up through composer.j on every draw, so it follows
                    // whatever value the composer returns at that moment.
                    long tint = ((y1.p0_2) composer.j(y1.r0_2.a)).s;
                    o2.r_2 mod = androidx.compose.foundation.layout.c_2.l(o2.o.a, 20);
                    y1.v1.b(imageVector, contentDescription, mod, tint, composer, 384, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
