/*
 * Holds a shared default m_2 options object, built once when the class loads with its own
 * CoroutineScope. Also holds a helper that obtains a u_2 from l2.j_2.d, using saver u_2.x and a
 * w_2 factory stored with composer.k0.
 */
package app.ui4;

import g0.k1_2;

import app.session.m0_2;

import app.ui4.m_2;
import app.ui4.u_2;
import app.ui4.v_2;
import app.ui4.w_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class DefaultConfig {
    public static final float DEFAULT_SCALE = 1.0f;
    public static final m_2 defaultOptions = new m_2(
            null,
            0,
            false,
            0.0F,
            new v_2(0),
            0.0F,
            false,
            CoroutineScopeKt.CoroutineScope(sj.j_2.e),
            fc.u_2.a(),
            k4.b_2.b(0, 0, 15),
            pj.x_2.e,
            0,
            0,
            0,
            m0_2.Vertical,
            0,
            0
    );

    public static final u_2 rememberDefaultState(c2.r_2 composer) {
        Object[] inputs = new Object[0];
        k1_2 saver = u_2.x;
        boolean changed = composer.d(0) | composer.d(0);
        Object factory = composer.P();
        // Both checks read the constant 0. A new w_2 is made only when one of them reports true or
        // when composer.P yields c2.l_2.a.
        if (changed || factory == c2.l_2.a) {
            factory = new w_2(0);
            composer.k0(factory);
        }
        return (u_2) l2.j_2.d(inputs, saver, (bk.a_2) factory, composer, 0, 4);
    }
}
