/*
 * Root composables of the app, plus one address check. AppRoot creates a second a0_2 with b2_2.b
 * and passes StartupJob, ActionCoroutine and RelayCoroutine effects to q0_2.d with keys. It then
 * hands the route name, an unread-thread flag and the syncing state to x4_2.a through a
 * ScreenLambda. AppNavHost picks "main" or "welcome" as its start route. Every cached value
 * follows one pattern: the object from composer.P() is replaced, and the new one is given to k0(),
 * when a key check returned true or the object equals l_2.a.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.call.RelayCoroutine;
import app.chat.ChatStore2;
import app.chat.ChatThread;
import app.chat.PushManager;
import app.chat.StartupJob;
import app.chat.WalletSession;
import app.pin.UiContentLambda;
import app.preferences.ActionCoroutine;
import app.signing.RequestScreenKt;
import app.ui.WalletButtonContent;
import app.wallet.ui.WalletContentLambda;
import app.wallet.ui2.PreferenceUtils;

import bk.o;

import app.callbacks.b0_2;
import app.callbacks.c2_2;
import app.callbacks.d3_2;
import app.callbacks.e1_2;
import app.callbacks.e2_2;
import app.callbacks.i1_2;
import app.callbacks.l_2;
import app.callbacks.q0_2;
import app.callbacks.r_2;

import app.ui3.b2_2;
import app.ui3.te_2;

import app.backhandler.m_2;

import app.wrapper.f0_2;

import app.support.p;

import kotlinx.coroutines.CoroutineScope;

import r8.a0_2;
import r8.g0_2;
import r8.h_2;
import r8.u_2;

import app.ui5.x4_2;

import java.util.Iterator;
import java.util.List;

public abstract class AppScreens
{
    public static final k2.j_2 screenContent;

    static {
        WalletButtonContent content = new WalletButtonContent(11);
        screenContent = new k2.j_2(false, -624550901, content);
    }

    /**
     * navController is the caller's controller and only feeds AppNavGraph and WalletContentLambda;
     * the route name, effects and ScreenLambda use navController2, created below.
     */
    public static final void AppRoot(a0_2 navController, r_2 composer, int i) {
        composer.b0(2141631895);
        // When composer.h(navController) is true bit 4 is set, else bit 2. With i = 0 and h false,
        // i2 is 2, so (i2 & 3) != 2 is false; when S returns false the body is skipped and V()
        // runs instead.
        int i2 = i | (composer.h(navController) ? 4 : 2);
        boolean z = true;
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            a0_2 navController2 = b2_2.b(new g0_2[0], composer);
            h_2 value = (h_2) b0_2.f(navController2.E, null, null, composer, 48, 2).getValue();
            u_2 navEntry;
            String str;
            // str is the O0 route name of the current entry, or null when there is no value or no
            // entry.
            if (value != null && (navEntry = value.s) != null) {
                str = navEntry.O0;
            } else {
                str = null;
            }
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object m = composer.P();
            e1_2 composerCompanion = l_2.a;
            if (m == composerCompanion) {
                m = q0_2.g(composer);
                composer.k0(m);
            }
            CoroutineScope coroutineScope = (CoroutineScope) m;
            boolean changed = composer.h(context);
            Object m2 = composer.P();
            if (changed || m2 == composerCompanion) {
                // Rebuilt whenever composer.h(context) is true, yet handed to q0_2.d with the
                // constant key oj.a0_2.a.
                m2 = new StartupJob(context, null, 4);
                composer.k0(m2);
            }
            o startupJob = (o) m2;
            oj.a0_2 unit = oj.a0_2.a;
            q0_2.d(startupJob, composer, unit);
            String str2 = (String) ChatStore2.pendingPeer.getValue();
            // The non-short-circuit | makes both key checks run on every pass. ActionCoroutine
            // kind 12 is rebuilt when either check reports true, and str2 is also its q0_2.d key.
            boolean changed2 = composer.f(str2) | composer.h(navController2);
            Object m3 = composer.P();
            if (changed2 || m3 == composerCompanion) {
                m3 = new ActionCoroutine(str2, navController2, null, 12);
                composer.k0(m3);
            }
            q0_2.d((o) m3, composer, str2);
            PreferenceUtils.WalletSetup(0, composer);
            PreferenceUtils.WalletEffects(0, composer);
            boolean changed3 = composer.h(navController);
            Object m4 = composer.P();
            if (changed3 || m4 == composerCompanion) {
                m4 = new AppNavGraph(navController, 4);
                composer.k0(m4);
            }
            PreferenceUtils.WalletBody((bk.l_2) m4, composer, 0);
            d3_2 dirtyState = b0_2.g(PushManager.dirtyFlow, composer);
            Boolean dirty = (Boolean) dirtyState.getValue();
            boolean changed4 = composer.f(dirtyState) | composer.h(navController2);
            Object rememberedValue = composer.P();
            if (changed4 || rememberedValue == composerCompanion) {
                // Kind 13 takes the state object itself, while the Boolean read just above is the
                // q0_2.d key, so a flip of the dirty flag gives a new key.
                rememberedValue = new ActionCoroutine(dirtyState, navController2, null, 13);
                composer.k0(rememberedValue);
            }
            q0_2.d((o) rememberedValue, composer, dirty);
            List threads = ChatStore2.getThreads();
            // z stays true only when some thread is unread, not a request and not blocked
            found: {
                notFound: {
                    // An empty list skips the scan and ends with z false. A list whose only unread
                    // thread has isRequest true also runs the loop out and leaves z false.
                    if (threads == null || !threads.isEmpty()) {
                        Iterator it = threads.iterator();
                        ChatThread chatThread;
                        do {
                            if (!it.hasNext()) {
                                break notFound;
                            }
                            chatThread = (ChatThread) it.next();
                        } while (!chatThread.isUnread || chatThread.isRequest || chatThread.isBlocked);
                        break found;
                    }
                }
                z = false;
            }
            f0_2 backHandlerConfig = new f0_2(4);
            boolean changed5 = composer.h(coroutineScope) | composer.h(context);
            Object rememberedValue2 = composer.P();
            if (changed5 || rememberedValue2 == composerCompanion) {
                rememberedValue2 = new e2_2(26, coroutineScope, context);
                composer.k0(rememberedValue2);
            }
            // The handler from te_2.b is a key for both coroutines below, so a new handler
            // rebuilds them.
            m_2 rememberHandler = te_2.b(backHandlerConfig, (bk.l_2) rememberedValue2, composer, 0);
            i1_2 rememberFlowState = b0_2.g(PushManager.syncingFlow, composer);
            boolean changed6 = composer.h(context) | composer.h(rememberHandler);
            Object rememberedValue3 = composer.P();
            if (changed6 || rememberedValue3 == composerCompanion) {
                rememberedValue3 = new ActionCoroutine(context, rememberHandler, null, 14);
                composer.k0(rememberedValue3);
            }
            q0_2.d((o) rememberedValue3, composer, unit);
            boolean changed7 = composer.f(str) | composer.h(context) | composer.h(rememberHandler);
            Object rememberedValue4 = composer.P();
            if (changed7 || rememberedValue4 == composerCompanion) {
                // Keyed on route name, Context and handler, with str as its q0_2.d key, so each
                // route change gives a new key.
                RelayCoroutine relayCoroutine = new RelayCoroutine(str, context, rememberHandler, null, 11);
                composer.k0(relayCoroutine);
                rememberedValue4 = relayCoroutine;
            }
            q0_2.d((o) rememberedValue4, composer, str);
            // Two p.d lambdas: ScreenLambda kind 0 gets the route name, navController2, the unread
            // flag z and the syncing state, and WalletContentLambda kind 3 gets both controllers.
            x4_2.a(null, null, p.d(-1751166222, new ScreenLambda(str, navController2, z, rememberFlowState), composer), null, null, 0, 0L, 0L, null,
                    p.d(930024040, new WalletContentLambda(3, navController2, navController), composer), composer, 805306752, 507);
        } else {
            composer.V();
        }
        // When t() returns a group, its d field gets a NavCommands built from the same
        // navController and i.
        c2_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NavCommands(navController, i);
        }
    }

    public static final void AppNavHost(int i, r_2 composer) {
        composer.b0(910158271);
        if (composer.S(i & 1, i != 0)) {
            a0_2 navController = b2_2.b(new g0_2[0], composer);
            boolean booleanValue = ((Boolean) WalletSession.walletReady.getValue()).booleanValue();
            RequestScreenKt.RequestScreen(0, composer);
            // A single read of walletReady decides the start route: true gives "main", false gives
            // "welcome".
            String str = booleanValue ? "main" : "welcome";
            boolean changed = composer.h(navController);
            Object m = composer.P();
            if (changed || m == l_2.a) {
                m = new AppNavGraph(navController, 0);
                composer.k0(m);
            }
            ec.c2_2.a(navController, str, null, null, null, null, null, null, (bk.l_2) m, composer, 0, 1020);
        } else {
            composer.V();
        }
        c2_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new UiContentLambda(i, 2);
        }
    }

    /**
     * str must be non-null. It must be 42 chars long, pass rm.p.r against "0x", and after
     * rm.i_2.z(2, str) hold only digits or the letters a to f in either case.
     */
    public static final boolean isValidAddress(String str) {
        if (str.length() != 42 || !rm.p.r(str, "0x", false)) {
            return false;
        }
        String substring = rm.i_2.z(2, str);
        for (int i = 0; i < substring.length(); i++) {
            char charAt = substring.charAt(i);
            if (!Character.isDigit(charAt)) {
                char lowerCase = Character.toLowerCase(charAt);
                // Lowercasing first lets upper case through: 'F' becomes 'f' and passes, while 'G'
                // becomes 'g', fails lowercase < 'g' and rejects the string.
                if ('a' > lowerCase || lowerCase >= 'g') {
                    return false;
                }
            }
        }
        return true;
    }
}
