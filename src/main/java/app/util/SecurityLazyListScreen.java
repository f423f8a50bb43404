/*
 * Renders a vertical lazy list through the Compose runtime and lazily builds a cached shield
 * vector icon. renderLazyList turns the caller's change masks into per-parameter dirty bits and
 * skips all work when nothing changed. Otherwise it remembers a derived item provider, a semantics
 * state, a coroutine scope, the content lambda and a scroll adapter, then calls
 * ImageDecoding.LazyLayoutItem. Each remembered object is rebuilt only when the parameters it
 * depends on change. On exit it registers a restart lambda that holds every argument.
 */
package app.util;

import app.ui3.ListModifiers;

import kotlinx.coroutines.CoroutineScope;

public abstract class SecurityLazyListScreen {
    /**
     * Cache for getSecurityIcon; it stays null until that method first runs.
     */
    public static vector.ImageVectorCache securityIcon;

    public static final void renderLazyList(ui.Modifier objtransformModifier, lazylist.ProxyInvocationHandler objvm, lazylist.ItemConfig objconfig, sizing.PaddingValues objcontentPadding, app.session.ScrollBehavior objuserRole, boolean urgent, sizing.ItemAlignment objselectedIds, sizing.ItemArrangement objonAction, functions.Function1 functionitemContent, app.callbacks.Composer objcomposer, int $changed, int $changed1) {
        // Opens the restart group that endRestartGroup closes at the end; both the skip branch and
        // the render branch reach that call.
        objcomposer.startRestartGroup(-649686062);
        int dirty;
        // Each parameter owns a 3-bit slot: bits 1-3, then 4-6, and so on. When the caller left a
        // slot at zero, the composer is asked, and the slot gets 4 (changed) or 2 (unchanged),
        // shifted to its position. For example, the second parameter gets 32 or 16.
        if (($changed & 6) == 0) {
            dirty = (objcomposer.changed(objtransformModifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= objcomposer.changed(objvm) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // Bit 512 of the caller mask selects changedInstance instead of changed for the config
            // argument.
            dirty |= (($changed & 512) == 0 ? objcomposer.changed(objconfig) : objcomposer.changedInstance(objconfig)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= objcomposer.changed(objcontentPadding) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // The literal false and true are tracked like parameters, so they keep their own slots
            // in the mask layout.
            dirty |= objcomposer.changedBoolean(false) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= objcomposer.changedBoolean(true) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= objcomposer.changed(objuserRole) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            dirty |= objcomposer.changedBoolean(urgent) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            dirty |= objcomposer.changed(objselectedIds) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= objcomposer.changed(objonAction) ? 536870912 : 268435456;
        }
        int dirty1;
        // The item-content function uses a second mask, dirty1, whose first slot follows the same
        // 4-or-2 rule.
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (objcomposer.changedInstance(functionitemContent) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        // Skip when no parameter changed since the last composition.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 3) == 2 && objcomposer.getSkipping()) {
            objcomposer.skipToGroupEnd();
        } else {
            objcomposer.startDefaults();
            // If bit 0 of $changed is set and the defaults are still valid, the defaults block
            // skips to its group end.
            if (($changed & 1) != 0 && !objcomposer.getDefaultsInvalid()) {
                objcomposer.skipToGroupEnd();
            }
            objcomposer.endDefaults();
            // shiftedBy3 brings the view-model slot down to bits 1-3; providerFlags pairs it with
            // dirty1's content slot, moved to bits 4-6.
            int shiftedBy3 = dirty >> 3;
            int stateBits = shiftedBy3 & 14;
            int providerFlags = stateBits | dirty1 << 3 & 112;
            app.callbacks.MutableState objitemContentProvider = runtime.SnapshotStates.rememberUpdatedState(functionitemContent, objcomposer);
            // A slot of 0 means undetermined, so changed(objvm) is asked again; a slot reading 4
            // counts as changed outright. The same test guards the remembered values further down.
            int invalidProvider = (providerFlags & 14 ^ 6) > 4 && objcomposer.changed(objvm) || (providerFlags & 6) == 4 ? 1 : 0;
            // Remembered values come back in call order on every composition, so adding, removing
            // or reordering a rememberedValue call shifts which stored object each call receives.
            // EMPTY marks a slot that has not been filled yet.
            Object rememberedProvider = objcomposer.rememberedValue();
            runtime.StateToken empty = runtime.ComposeConfig.EMPTY;
            if (invalidProvider != 0 || rememberedProvider == empty) {
                Class<app.callbacks.ValueHolder> holderClass = app.callbacks.ValueHolder.class;
                runtime.StateToken policy = runtime.StateToken.DEFAULT_POLICY;
                // Two chained derived states: the first wraps the updated item-content state, and
                // the second combines it with the view model. The result is exposed through a
                // reference to a value getter.
                runtime.DerivedState derivedContent = runtime.SnapshotStates.derivedStateOf(new app.ui4.StateLambda(1, objitemContentProvider), policy);
                runtime.DerivedState derivedProvider = runtime.SnapshotStates.derivedStateOf(new app.preferences.ProviderLambda(19, derivedContent, objvm), policy);
                rememberedProvider = new app.call.PropertyReference(0, 9, holderClass, derivedProvider, "value", "getValue()Ljava/lang/Object;");
                objcomposer.updateRememberedValue(rememberedProvider);
            }
            app.descriptor2.ValueProperty itemProvider = (app.descriptor2.ValueProperty) rememberedProvider;
            int shiftedBy9 = dirty >> 9;
            // dirty >> 9 moves the constant-false slot (dirty bits 13-15) to bits 4-6, so the
            // semantics state is rebuilt when the view model or that slot changes.
            int semanticsFlags = stateBits | shiftedBy9 & 112;
            int invalidSemantics = ((semanticsFlags & 14 ^ 6) > 4 && objcomposer.changed(objvm) || (semanticsFlags & 6) == 4 ? 1 : 0)
                    | ((semanticsFlags & 112 ^ 48) > 32 && objcomposer.changedBoolean(false) || (semanticsFlags & 48) == 32 ? 1 : 0);
            Object rememberedSemantics = objcomposer.rememberedValue();
            if (invalidSemantics != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new lazylist.SemanticsState(objvm);
                objcomposer.updateRememberedValue(rememberedSemantics);
            }
            lazylist.SemanticsState lazyItemsListState = (lazylist.SemanticsState) rememberedSemantics;
            Object rememberedScope = objcomposer.rememberedValue();
            // The coroutine scope is created only when its slot is empty; parameter changes never
            // replace it.
            if (rememberedScope == empty) {
                CoroutineScope createdScope = runtime.CompositionScopes.createScope(objcomposer);
                app.callbacks.ScopeHolder scopeHolder = new app.callbacks.ScopeHolder(createdScope);
                objcomposer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }
            CoroutineScope scope = ((app.callbacks.ScopeHolder) rememberedScope).scope;
            graphics.FeedbackHandler feedbackHandler = (graphics.FeedbackHandler) objcomposer.consume(platform.CompositionLocals.localFeedbackHandler);
            // contentFlags regroups the slots. Dirty bits 4-18 stay in place, the action slot
            // moves from 28-30 to 19-21, and the selection slot moves from 25-27 to 22-24,
            // matching the masks tested next.
            int contentFlags = dirty & 0x7fff0 | shiftedBy9 & 0x380000 | shiftedBy3 & 0x1c00000;
            boolean stateChanged = (contentFlags & 112 ^ 48) > 32 && objcomposer.changed(objvm) || (contentFlags & 48) == 32;
            // The non-short-circuit | keeps every changed call running, since each call also
            // records its argument for the next comparison.
            boolean inputsChanged = ((contentFlags & 896 ^ 384) > 256 && objcomposer.changed(objconfig) || (contentFlags & 384) == 256) | stateChanged
                    | ((contentFlags & 7168 ^ 3072) > 2048 && objcomposer.changed(objcontentPadding) || (contentFlags & 3072) == 2048)
                    | ((57344 & contentFlags ^ 24576) > 16384 && objcomposer.changedBoolean(false) || (contentFlags & 24576) == 16384)
                    | ((458752 & contentFlags ^ 196608) > 131072 && objcomposer.changedBoolean(true) || (contentFlags & 196608) == 131072)
                    | ((contentFlags & 3670016 ^ 1572864) > 1048576 && objcomposer.changed(objonAction) || (contentFlags & 1572864) == 1048576);
            boolean anyChanged = ((contentFlags & 29360128 ^ 12582912) > 8388608 && objcomposer.changed(objselectedIds) || (contentFlags & 12582912) == 8388608) | inputsChanged
                    | objcomposer.changed(feedbackHandler);
            Object rememberedContent = objcomposer.rememberedValue();
            Object content;
            int trueFlag;
            // The content lambda is reused only when no captured input and no feedback handler has
            // changed.
            if (!anyChanged && rememberedContent != empty) {
                content = rememberedContent;
                trueFlag = 1;
            } else {
                trueFlag = 1;
                content = new app.animation.ListContentLambda(objvm, objcontentPadding, itemProvider, objconfig, objselectedIds, objonAction, scope, feedbackHandler);
                objcomposer.updateRememberedValue(content);
            }
            functions.Function2 listContent = (functions.Function2) content;
            // The caller's modifier comes first, followed by the view model's remeasure and
            // await-layout modifiers.
            ui.Modifier baseModifier = objtransformModifier.then(objvm.remeasureModifier).then(objvm.awaitLayoutModifier);
            app.session.Orientation orientation = app.session.Orientation.Vertical;
            ui.Modifier semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(baseModifier, itemProvider, lazyItemsListState, orientation, urgent);
            // This is the same view-model test written inverted: a result of 0 keeps the
            // remembered scroll adapter.
            int invalidScrollState = ((stateBits ^ 6) <= 4 || !objcomposer.changed(objvm)) && (shiftedBy3 & 6) != 4 ? 0 : trueFlag;
            Object rememberedScrollState = objcomposer.rememberedValue();
            if (invalidScrollState != 0 || rememberedScrollState == empty) {
                rememberedScrollState = new lazylist.ScrollStateAdapter(objvm);
                objcomposer.updateRememberedValue(rememberedScrollState);
            }
            // The mask given to applyScrolling moves the urgent slot (dirty bits 22-24) to 19-21
            // and the constant-false slot (13-15) to 10-12, then sets bit 0x200.
            ImageDecoding.LazyLayoutItem(itemProvider,
                    ListModifiers.applyListBehavior(ScrollSupport.applyScrolling(semanticsModifier, (lazylist.ScrollStateAdapter) rememberedScrollState, objvm.interactionSource,
                    (unit.LayoutDirection) objcomposer.consume(platform.CompositionLocals.localLayoutDirection), orientation, urgent, objcomposer,
                    shiftedBy3 & 0x380000 | (shiftedBy3 & 0x1c00 | 0x200)).then(objvm.itemAnimator.modifier), objvm, orientation, urgent, objuserRole, objvm.beyondBoundsInfo, objcomposer),
                    objvm.prefetchState, listContent, objcomposer, 0);
        }
        runtime.RestartScope restartScope = objcomposer.endRestartGroup();
        // endRestartGroup may return null. When it does not, the stored lambda holds every
        // argument and both original masks, so this function can run again with them.
        if (restartScope != null) {
            restartScope.updateBlock = new lazylist.RestartLambda(objtransformModifier, objvm, objconfig, objcontentPadding, objuserRole, urgent, objselectedIds, objonAction, functionitemContent, $changed, $changed1);
        }
    }

    /**
     * Built on the first call and stored in securityIcon; later calls return that instance without
     * rebuilding.
     */
    public static final vector.ImageVectorCache getSecurityIcon() {
        vector.ImageVectorCache it = securityIcon;
        if (it != null) {
            return it;
        }
        vector.ImageVectorBuilder imageVectorBuilder = new vector.ImageVectorBuilder("Filled.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = vector.ImageVectorConstants.defaultFillType;
        graphics.SolidColorBrush solidColor = new graphics.SolidColorBrush(graphics.ButtonColors.black);
        vector.PathBuilder pathBuilder = new vector.PathBuilder();
        // The outer outline starts at the top point (12,1) and closes at the first close call.
        pathBuilder.moveTo(12.0f, 1.0f);
        pathBuilder.lineTo(3.0f, 5.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.curveToRelative(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
        pathBuilder.curveToRelative(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
        pathBuilder.lineTo(21.0f, 5.0f);
        pathBuilder.lineToRelative(-9.0f, -4.0f);
        pathBuilder.close();
        // A second subpath starts at (12,11.99) and traces the inner area up to the final close.
        pathBuilder.moveTo(12.0f, 11.99f);
        pathBuilder.horizontalLineToRelative(7.0f);
        pathBuilder.curveToRelative(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
        pathBuilder.lineTo(12.0f, 12.0f);
        pathBuilder.lineTo(5.0f, 12.0f);
        pathBuilder.lineTo(5.0f, 6.3f);
        pathBuilder.lineToRelative(7.0f, -3.11f);
        pathBuilder.verticalLineToRelative(8.8f);
        pathBuilder.close();
        vector.ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
        it = imageVectorBuilder.build();
        securityIcon = it;
        return it;
    }
}
