/*
 * When invoked with a c2.r_2 and an Integer, builds three blocks through k2.p.d and passes them,
 * with a background colour, to y1.x_2.e. The first block uses selectedTab alone, the second uses
 * onTabClick and selectedTab, and the top bar uses every field except onTabClick. selectedTab is
 * the one holder shared by all three blocks. When the bit test on the Integer fails, comp.V is
 * called and nothing is built.
 */
package app.wallet.ui2;

import android.content.Context;

import app.ui2.ThemeColors;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class TabsContent implements bk.o {
    public final c2.i1_2 selectedTab;
    public final bk.a_2 onTabClick;
    public final CoroutineScope scope;
    public final List tabs;
    public final Context context;
    public final bk.l_2 onBack;
    public final c2.i1_2 pagerState;
    public final c2.i1_2 scrollState;
    public final c2.i1_2 stateA;
    public final c2.i1_2 stateB;
    public final c2.i1_2 stateC;
    public final c2.i1_2 stateD;

    public TabsContent(c2.i1_2 selectedTab, bk.a_2 onTabClick, CoroutineScope scope, List tabs, Context context, bk.l_2 onBack, c2.i1_2 pagerState, c2.i1_2 scrollState, c2.i1_2 stateA, c2.i1_2 stateB, c2.i1_2 stateC, c2.i1_2 stateD) {
        this.selectedTab = selectedTab;
        this.onTabClick = onTabClick;
        this.scope = scope;
        this.tabs = tabs;
        this.context = context;
        this.onBack = onBack;
        this.pagerState = pagerState;
        this.scrollState = scrollState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        c2.r_2 comp = (c2.r_2) o1;
        // o2 is unboxed, so a null o2 throws NullPointerException.
        int changed = (Integer) o2;

        // The test gets bit 0 of changed and whether the low two bits differ from 2; changed = 2
        // yields false as the second argument.
        if (comp.S(changed & 1, (changed & 3) != 2)) {

            c2.i1_2 layerContent = selectedTab;
            k2.j_2 lambdaSelectedLayer = k2.p.d(-1521608702, new GroupCreationContent(9, layerContent), comp);

            k2.j_2 lambdaContentInsets = k2.p.d(-2132877760, new SectionContentLambda(onTabClick, layerContent, 4), comp);

            // ContactsTopBar takes its arguments in an order different from this class's fields,
            // with tabs and scope last.
            k2.j_2 lambdaTitle = k2.p.d(14709431, new ContactsTopBar(context, onBack, layerContent, pagerState, scrollState, stateA, stateB, stateC, stateD, tabs, scope), comp);

            float customElevated = y1.x6_2.a;

            // The three blocks fill the first, third and fourth positions;
            // ThemeColors.backgroundColor() is read again on each invoke that passes the test.
            y1.x_2.e(
                lambdaSelectedLayer,
                null,
                lambdaContentInsets,
                lambdaTitle,
                0.0F,
                null,
                y1.x6_2.b(ThemeColors.backgroundColor(), comp),
                comp,
                3462,
                178
            );

        } else {
            comp.V();
        }
        // Both branches return oj.a0_2.a.
        return oj.a0_2.a;
    }
}
