/*
 * Holds two separate static helpers. interleave checks the string lengths, then alternates
 * characters. renderItems reads a ConnectionConfig from a composition local and keeps a saveable
 * StateHolder for it, built from a remembered ConfigFactoryLambda. It provides that holder under
 * the same local around lambda and registers a restart block so the group can rerun.
 */
package app.util;

import app.callbacks.ComposeUpdater;
import app.callbacks.Composer;
import app.callbacks.ComposerCompanion;
import app.callbacks.RestartScope;
import app.callbacks.ValueStateFactory;
import app.flow.ComposeBlock;
import app.scroll.ModifierLambda;
import app.scroll.NonEmptyMapSelector;
import app.scroll.StateHolder;
import app.scroll.ValidatorFactory;
import app.support.ComposableLambda;
import app.support.ComposeLambdaFactory;
import adapters.SaverPair;
import functions.Function0;
import lambdas.ConfigFactoryLambda;
import saving.ConnectionConfig;
import saving.SaveLocals;
import saving.Saveables;

public abstract class InterleavedStrings {

    public static String interleave(String str1, String str2) {
        // str1 must be as long as str2 or one longer. "ace" with "bd" gives 1 and passes; "ab"
        // with "abc" gives -1 and throws.
        int length = str1.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str1.length() + str2.length());
        // Each pass appends str1[i], then str2[i] if it exists, so "ace" and "bd" become "abcde".
        // When str1 is longer, its last character ends the result alone.
        for (int i = 0; i < str1.length(); i++) {
            sb.append(str1.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static final void renderItems(ComposableLambda lambda, Composer composer, int i) {
        composer.startRestartGroup(674185128);
        // The group is skipped only when the low two bits of i equal 2 (lambda reported unchanged)
        // and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] objArrElements = new Object[1];
            ValueStateFactory configAsState = SaveLocals.localRegistry;
            ConnectionConfig tmp = (ConnectionConfig) composer.consume(configAsState);
            objArrElements[0] = tmp;
            ValidatorFactory validatorWithConfig = new ValidatorFactory(tmp, 1);
            SaverPair rule = new SaverPair(19, NonEmptyMapSelector.DEFAULT, validatorWithConfig);
            // The factory lambda is rebuilt when the consumed config is a different instance, or
            // when the slot is still EMPTY on first composition.
            boolean configChanged = composer.changedInstance(tmp);
            Object tmpObject2 = composer.rememberedValue();
            if (configChanged || tmpObject2 == ComposerCompanion.EMPTY) {
                tmpObject2 = new ConfigFactoryLambda(tmp, 7);
                composer.updateRememberedValue(tmpObject2);
            }

            StateHolder tmpConfigWrapper = (StateHolder) Saveables.rememberSaveable(objArrElements, rule, (Function0) tmpObject2, composer, 0, 4);
            Object composeLambda = ComposeLambdaFactory.create(1863926504, new ComposeBlock(9, tmpConfigWrapper, lambda), composer);
            ComposeUpdater.provide(configAsState.createHelper(tmpConfigWrapper), composeLambda, composer, 56);
        }

        // A non-null scope gets a ModifierLambda holding lambda and i, so the group can be run
        // again by itself.
        RestartScope tmpRecord = composer.endRestartGroup();
        if (tmpRecord != null) {
            tmpRecord.updateBlock = new ModifierLambda(lambda, i, 0);
        }
    }
}
