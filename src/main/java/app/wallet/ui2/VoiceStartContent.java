/*
 * Renders a y1.r4_2.g element whose first argument is a ResetAndLaunchAction built from the
 * context, the four states, the scope and the settings held here. Across invocations, the object
 * returned by P is reused. The action is rebuilt only when h reports a change for scope, context
 * or settings, or when P returns c2.l_2.a. Mode 0 pairs ResetAndLaunchAction kind 1 with
 * primaryButtonContent, and any other mode pairs kind 0 with secondaryButtonContent.
 */
package app.wallet.ui2;

import android.content.Context;

import app.chat.ChatThread;

import kotlinx.coroutines.CoroutineScope;

public final class VoiceStartContent implements bk.o {
    public final int mode;
    public final c2.i1_2 state0;
    public final c2.i1_2 state1;
    public final c2.i1_2 state2;
    public final c2.i1_2 state3;
    public final CoroutineScope scope;
    public final Context context;
    public final ChatThread settings;

    /**
     * Apart from mode, the parameters follow the same order that ResetAndLaunchAction takes.
     */
    public VoiceStartContent(int mode, Context context, c2.i1_2 state0, c2.i1_2 state1, c2.i1_2 state2, c2.i1_2 state3, CoroutineScope scope, ChatThread settings) {
        this.mode = mode;
        this.state0 = state0;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.scope = scope;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                c2.r_2 composer = (c2.r_2) p1;
                int flags = (Integer) p2;
                // S gets the low bit of flags and whether the low two bits differ from 2. When S
                // returns false, V runs and nothing is rendered.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    CoroutineScope scope = this.scope;
                    boolean changed = composer.h(scope);
                    Context context = this.context;
                    // The non-short-circuit | makes h run for all three values on every pass,
                    // whereas || would skip the later calls once an earlier one reported true.
                    boolean changed2 = changed | composer.h(context);
                    ChatThread settings = this.settings;
                    boolean changed3 = changed2 | composer.h(settings);
                    Object next = composer.P();
                    // Only scope, context and settings are compared. Replacing one of the four
                    // states alone therefore leaves the existing action in use.
                    if (changed3 || next == c2.l_2.a) {
                        // Mode 0 maps to action kind 1, the reverse of the numbering.
                        ResetAndLaunchAction action = new ResetAndLaunchAction(1, context, this.state0, this.state1, this.state2, this.state3, scope, settings);
                        // The new action goes to k0 and is also used directly for this pass.
                        composer.k0(action);
                        next = action;
                    }
                    // The cast requires whatever P returned to be a bk.a_2, so the reuse path
                    // relies on P handing back an object stored by k0.
                    y1.r4_2.g((bk.a_2) next, null, false, null, null, null, ChatComposables.primaryButtonContent, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return oj.a0_2.a;
            default:
                c2.r_2 composer2 = (c2.r_2) p1;
                int flags2 = (Integer) p2;
                if (composer2.S(flags2 & 1, (flags2 & 3) != 2)) {
                    CoroutineScope scope2 = this.scope;
                    boolean changed4 = composer2.h(scope2);
                    Context context2 = this.context;
                    boolean changed5 = changed4 | composer2.h(context2);
                    ChatThread settings2 = this.settings;
                    boolean changed6 = changed5 | composer2.h(settings2);
                    Object next2 = composer2.P();
                    // Same steps as mode 0, but the rebuilt action gets kind 0.
                    if (changed6 || next2 == c2.l_2.a) {
                        ResetAndLaunchAction action2 = new ResetAndLaunchAction(0, context2, this.state0, this.state1, this.state2, this.state3, scope2, settings2);
                        composer2.k0(action2);
                        next2 = action2;
                    }
                    // Unlike mode 0, this call passes secondaryButtonContent.
                    y1.r4_2.g((bk.a_2) next2, null, false, null, null, null, ChatComposables.secondaryButtonContent, composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return oj.a0_2.a;
        }
    }
}
