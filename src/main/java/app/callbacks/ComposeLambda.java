/*
 * Function2 that runs one of five composable bodies, chosen by id. The composer arrives as the
 * first argument and the changed flags as the second. Cases 0, 1 and the default re-enter a render
 * function with adjusted flags, and case 2 forwards to a ComposableLambda's update. Case 3 draws a
 * list of labels, marking the entry at position intArg as selected and giving each entry a
 * remembered click callback that reports its index to onSelect.
 */
package app.callbacks;

import app.chat.ChatThread;

import app.support.ComposableLambda;
import app.support.ComposeLambdaFactory;

import app.ui2.ThemeColors;

import app.ui5.BluetoothPermissions;
import app.ui5.ButtonTheme;
import app.ui5.ColorScheme;

import app.util.CollectionUtils;

import app.wallet.ui2.IntCallback;
import app.wallet.ui2.PreferenceUtils;
import app.wallet.ui2.TextDialogLambda;

import bk.Function0;
import bk.Function1;
import bk.Function2;

import java.util.List;

import oj.Unit;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch: 0, 1, 2 and 3 each have a body, and any other value takes the default
     * branch.
     */
    public final int id;
    public final Object subject;
    public final Object lambda;
    /**
     * In case 3 this is the selected position; in the other cases it carries the flags passed on
     * to updateChangedFlags.
     */
    public final int intArg;

    public ComposeLambda(Object subject, int intArg, int id, Object lambda) {
        this.id = id;
        this.subject = subject;
        this.lambda = lambda;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                ((Number) obj2).intValue();
                // The lowest bit is set before updateChangedFlags here and in case 1 and the
                // default branch.
                CallStatusInfo.renderButton((CompoundButtonHelper) this.subject, (Function2) this.lambda, (Composer) obj, CallStatusInfo.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                CallStatusInfo.renderButtons((CompoundButtonHelper[]) this.subject, (Function2) this.lambda, (Composer) obj, CallStatusInfo.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 2:
                ComposableLambda composableLambda = (ComposableLambda) this.subject;
                ((Number) obj2).intValue();
                // Unlike the other branches, case 2 sets bit 1 after updateChangedFlags rather
                // than before.
                int updatedFlags = CallStatusInfo.updateChangedFlags(this.intArg) | 1;
                composableLambda.update(this.lambda, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                Iterable options = (List) this.subject;
                Function1 onSelect = (Function1) this.lambda;
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // The body runs if shouldExecute agrees; otherwise the group is skipped. The
                // second argument is false only when the low two flag bits are exactly 2.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    int index = 0;
                    for (Object option : options) {
                        int nextIndex = index + 1;
                        // index becomes negative only after counting past Integer.MAX_VALUE, and
                        // that case throws instead of continuing.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) option;
                        int selectedIndex = this.intArg;
                        // For intArg 1, only the second label is drawn as selected.
                        boolean selected = selectedIndex == index;
                        // The non-short-circuit | makes both changed checks run on every item, so
                        // the composer sees the same sequence of calls each time.
                        boolean invalid = composer.changed(onSelect) | composer.changed(index);
                        Object onClick = composer.rememberedValue();
                        // A new IntCallback is created only when onSelect or the index changed, or
                        // when nothing is remembered yet; otherwise the remembered one is reused.
                        if (invalid || onClick == ComposerCompanion.EMPTY) {
                            onClick = new IntCallback(index, 0, onSelect);
                            composer.updateRememberedValue(onClick);
                        }
                        BluetoothPermissions.renderItem(selected, (Function0) onClick, null, false, ComposeLambdaFactory.create(967624439, new TextDialogLambda(label, selectedIndex, index), composer), ThemeColors.defaults(), ((ButtonTheme) composer.consume(ColorScheme.LOCAL)).shape, composer, 24576);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PreferenceUtils.renderThread((ChatThread) this.subject, (Function0) this.lambda, composer2, CallStatusInfo.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Shortcut for the list branch: it fixes id to 3 and takes the selected position as intArg.
     */
    public ComposeLambda(List list, int intArg, Function1 lambda) {
        this.id = 3;
        this.subject = list;
        this.intArg = intArg;
        this.lambda = lambda;
    }
}
