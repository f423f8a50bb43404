/*
 * Lays out a vertically scrolling lazy list panel and builds a vector icon on demand.
 * renderLazyPanel packs a change state for each parameter into i4 and i5 and skips the whole group
 * when none changed. Otherwise it keeps, mostly keyed on listRepository, an item property,
 * semantics state, a coroutine scope, a measure policy and bounds state. It then chains modifiers
 * and passes everything to LazyLayoutHost.render. On exit it registers PanelRecomposer so the
 * group can rerun with the same arguments.
 */
package app.util;

import app.animation.ListMeasurePolicy;
import app.call.DispatchLambda2;
import app.call.ValuePropertyRef;
import app.callbacks.ComposeUpdater;
import app.callbacks.Composer;
import app.callbacks.ComposerCompanion;
import app.callbacks.ComposerEmpty;
import app.callbacks.CompositionScopes;
import app.callbacks.DerivedState;
import app.callbacks.IntState;
import app.callbacks.MutableState;
import app.callbacks.RestartScope;
import app.callbacks.ScopeHolder;
import app.callbacks.ValueHolder;
import app.descriptor2.ValueProperty;
import app.scroll.SemanticState;
import app.session.Orientation;
import app.session.ScrollBehavior;
import app.tasks.Locals;
import app.ui3.ScrollContainers;
import app.ui4.BoundsState;
import app.ui4.LazyItemScope;
import app.ui4.ListRepository;
import app.ui4.ListSemanticState;
import app.ui4.PanelRecomposer;
import app.ui4.StateReader;
import functions.Function1;
import functions.Function2;
import graphics.ButtonColors;
import graphics.RenderContext;
import graphics.SolidColorBrush;
import kotlinx.coroutines.CoroutineScope;
import sizing.PaddingValues;
import sizing.VerticalArrangement;
import ui.AuthOutcome;
import ui.Modifier;
import units.LayoutDirection;
import vectors.DeviceQuirks;
import vectors.ImageVectorBuilder;
import vectors.ImageVectorCache;
import vectors.VectorDefaults;

public abstract class LazyPanelContent {

    /**
     * Null until getPhonelinkErase first runs; after that it holds the built icon that later calls
     * return.
     */
    public static ImageVectorCache phonelinkEraseCache;

    public static final void renderLazyPanel(int i, int i2, Function1 function1, Composer composer, ScrollBehavior sessionKey, VerticalArrangement size, PaddingValues paddingValues, ListRepository listRepository, AuthOutcome authOutcome, Modifier modifier, boolean z) {
        composer.startRestartGroup(620764179);
        // Collect the changed-flags of every parameter
        int i3 = i;
        // Each parameter owns a three-bit slot in i, moving up three bits per parameter: bits 1-2
        // for modifier, 4-5 for listRepository, 7-8 for paddingValues, and so on. A zero slot is
        // filled by asking the composer: 4 means changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i3 |= composer.changed(modifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(listRepository) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(paddingValues) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // The constant false and true arguments are compared like any other, so their slots at
            // bits 10-11 and 13-14 get filled too.
            i3 |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedBoolean(true) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composer.changed(sessionKey) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composer.changedBoolean(z) ? 1048576 : 524288;
        }
        // 12582912 is 6 << 21, which sets both bits of the slot at 22-23. The later tests treat a
        // slot value of 6 as unchanged without asking the composer.
        int i4 = i3 | 12582912;
        if ((i & 100663296) == 0) {
            i4 |= composer.changed(authOutcome) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i4 |= composer.changed(size) ? 536870912 : 268435456;
        }
        // 54 is 6 | 6 << 3, so the first two slots of i2 are fixed as unchanged; only function1,
        // at bits 7-8, is checked.
        int i5 = i2 | 54;
        if ((i2 & 384) == 0) {
            i5 |= composer.changedInstance(function1) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and the low bit of every slot set: ten slots in i4 and three
        // in i5. Any slot holding 4 (changed) or 0 blocks it, as does a composer that says
        // skipping is not allowed.
        if ((306783379 & i4) == 306783378 && (i5 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // i6 moves listRepository's slot down to bits 1-2, and i7 adds function1's slot at
            // bits 4-5. Only the listRepository part is tested below.
            int i6 = (i4 >> 3) & 14;
            int i7 = i6 | ((i5 >> 3) & 112);
            // Only function1 goes through this updated state, so the derived states can read the
            // newest lambda without being rebuilt when it changes.
            MutableState state = ComposeUpdater.rememberUpdatedState(function1, composer);
            // For the slot, 4 forces a rebuild, 0 asks the composer to compare listRepository
            // again, and 2 or 6 keeps the stored value. An EMPTY slot also forces the build.
            boolean providerInvalid = ((i7 & 14) ^ 6) > 4 && composer.changed(listRepository) || (i7 & 6) == 4;
            Object tmpObject = composer.rememberedValue();
            ComposerEmpty tmpEmpty = ComposerCompanion.EMPTY;
            if (providerInvalid || tmpObject == tmpEmpty) {
                LazyItemScope lazyItemScope = new LazyItemScope();
                lazyItemScope.widthState = new IntState(Integer.MAX_VALUE);
                lazyItemScope.heightState = new IntState(Integer.MAX_VALUE);
                Class<ValueHolder> tmpClass = ValueHolder.class;
                String tmpValString = "value";
                String tmpDescriptorString = "getValue()Ljava/lang/Object;";
                ComposerEmpty tmpEmptyPolicy = ComposerEmpty.POLICY;
                // The first derived state reads function1 through state. The second is built from
                // the first, listRepository and lazyItemScope. The result is wrapped as a property
                // reference under the name value.
                DerivedState tmpProducer = ComposeUpdater.derivedStateOf(new StateReader(0, state), tmpEmptyPolicy);
                DerivedState tmpProducer2 = ComposeUpdater.derivedStateOf(new DispatchLambda2(tmpProducer, listRepository, lazyItemScope, 5), tmpEmptyPolicy);
                ValuePropertyRef tmpDescriptorRef = new ValuePropertyRef(0, 8, tmpClass, tmpProducer2, tmpValString, tmpDescriptorString);
                tmpObject = tmpDescriptorRef;
                composer.updateRememberedValue(tmpDescriptorRef);
            }
            ValueProperty descriptor = (ValueProperty) tmpObject;
            // i9 pairs listRepository's slot with the true constant's slot, moved from bits 13-14
            // to 4-5. ListSemanticState is rebuilt when either reports a change.
            int i9 = i6 | ((i4 >> 9) & 112);
            boolean stateChanged = ((i9 & 14) ^ 6) > 4 && composer.changed(listRepository) || (i9 & 6) == 4;
            boolean semanticsInvalid = (((i9 & 112) ^ 48) > 32 && composer.changedBoolean(true) || (i9 & 48) == 32) | stateChanged;
            Object tmpObject4 = composer.rememberedValue();
            if (semanticsInvalid || tmpObject4 == tmpEmpty) {
                tmpObject4 = new ListSemanticState(listRepository);
                composer.updateRememberedValue(tmpObject4);
            }
            SemanticState tmpObject5 = (SemanticState) tmpObject4;
            Object tmpObject6 = composer.rememberedValue();
            // The scope holder is created only when the slot is EMPTY and is never replaced
            // afterwards, so one coroutine scope serves every later pass.
            if (tmpObject6 == tmpEmpty) {
                CoroutineScope tmpCoroutineScope = CompositionScopes.createCoroutineScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(tmpCoroutineScope);
                composer.updateRememberedValue(scopeHolder);
                tmpObject6 = scopeHolder;
            }
            CoroutineScope coroutineScope = ((ScopeHolder) tmpObject6).scope;
            RenderContext uiConfig = (RenderContext) composer.consume(Locals.localRenderContext);
            Object tmpObject7 = composer.consume(Locals.localScrollCapture);

            // The cast fails if localScrollCapture holds something other than a Boolean. z2 is its
            // negation and also feeds the rebuild test.
            boolean z2 = !((Boolean) tmpObject7).booleanValue();
            int i12 = i4 >> 6;
            int i13 = i5 << 21;
            // i15 repacks the slots for the measure-policy test. Bits 4-15 keep listRepository,
            // paddingValues and both constants, and authOutcome moves down six bits to 19-20. The
            // two fixed slots from i2 land at 22-23 and 25-26, and size stays at 28-29.
            int i15 = i4 & 65520 | i12 & 458752 | i12 & 3670016 | i13 & 29360128 | i13 & 234881024 | i4 & 1879048192;
            int i17 = i4 & 7168;
            // The single | operators evaluate every term, so the same sequence of composer.changed
            // calls runs on each pass. Any true term, a changed RenderContext or a changed z2
            // rebuilds the ListMeasurePolicy.
            boolean z3 = (((i15 & 112) ^ 48) > 32 && composer.changed(listRepository) || (i15 & 48) == 32)
                    | (((i15 & 896) ^ 384) > 256 && composer.changed(paddingValues) || (i15 & 384) == 256)
                    | (((i15 & 7168) ^ 3072) > 2048 && composer.changedBoolean(false) || (i15 & 3072) == 2048)
                    | (((i15 & 57344) ^ 24576) > 16384 && composer.changedBoolean(true) || (i15 & 24576) == 16384)
                    | (((i15 & 3670016) ^ 1572864) > 1048576 && composer.changed(authOutcome) || (i15 & 1572864) == 1048576)
                    | (((i15 & 29360128) ^ 12582912) > 8388608 && composer.changed(null))
                    | (((i15 & 234881024) ^ 100663296) > 67108864 && composer.changed(null))
                    | (((i15 & 1879048192) ^ 805306368) > 536870912 && composer.changed(size) || (i15 & 805306368) == 536870912)
                    | composer.changed(uiConfig) | composer.changedBoolean(z2);

            Object tmpObject8 = composer.rememberedValue();
            int i18;
            if (!z3 && tmpObject8 != tmpEmpty) {
                i18 = 1;
            } else {
                i18 = 1;
                ListMeasurePolicy lazyCallback = new ListMeasurePolicy(listRepository, paddingValues, descriptor, size, z2, coroutineScope, uiConfig, authOutcome);
                composer.updateRememberedValue(lazyCallback);
                tmpObject8 = lazyCallback;
            }
            Function2 bodyFn = (Function2) tmpObject8;
            // Modifiers are applied in this order: the caller's modifier, listRepository's
            // remeasure and layout modifiers, then the c_2.a result built from descriptor, the
            // semantics state, vertical orientation and z. After that come the beyond-bounds
            // modifier and the animator's, and last the scrolling container.
            Modifier add = modifier.then(listRepository.remeasureModifier).then(listRepository.layoutModifier);
            Orientation tmpVertical = Orientation.Vertical;
            Modifier tmpModifier = androidx.compose.foundation.lazy.layout.c_2.a(add, descriptor, tmpObject5, tmpVertical, z);
            int tmp2 = i6 | ((i4 >> 18) & 112);
            // BoundsState is rebuilt when listRepository's slot reports a change or the composer
            // compares it as changed; otherwise the stored one is reused.
            int boundsInvalid = (((tmp2 & 14) ^ 6) > 4 && composer.changed(listRepository) || (tmp2 & 6) == 4 ? 1 : 0)
                    | (((tmp2 & 112) ^ 48) <= 32 || !composer.changedInt(0) ? 0 : i18);

            Object tmpObject9 = composer.rememberedValue();
            if (boundsInvalid != 0 || tmpObject9 == tmpEmpty) {
                tmpObject9 = new BoundsState(listRepository);
                composer.updateRememberedValue(tmpObject9);
            }

            LayoutDirection tmpLayoutDirection = (LayoutDirection) composer.consume(Locals.localLayoutDirection);

            Modifier cell = BeyondBoundsModifiers.apply(tmpModifier, (BoundsState) tmpObject9, listRepository.boundsInfo, tmpLayoutDirection, tmpVertical, z, composer, 512 | i17 | i4 & 3670016).then(listRepository.animator.modifier);
            Modifier composeLambda = ScrollContainers.scrollingContainer(cell, listRepository, tmpVertical, z, sessionKey, listRepository.interactionSource, composer);

            // bodyFn is the remembered ListMeasurePolicy, and descriptor supplies the item
            // property read from the derived state chain.
            LazyLayoutHost.render(descriptor, composeLambda, listRepository.prefetchState, bodyFn, composer, 0);
        }

        RestartScope tmpRecord = composer.endRestartGroup();
        if (tmpRecord != null) {
            // PanelRecomposer captures every argument, plus the original flag words i and i2, for
            // a later rerun of this group.
            tmpRecord.updateBlock = new PanelRecomposer(modifier, listRepository, paddingValues, sessionKey, z, authOutcome, size, function1, i, i2);
        }
    }

    // Builds the Filled.PhonelinkErase icon once and caches it
    public static final ImageVectorCache getPhonelinkErase() {
        // A cached icon is returned at once; only the first call builds it and stores it on
        // return.
        ImageVectorCache value = phonelinkEraseCache;
        if (value != null) {
            return value;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhonelinkErase", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.defaultFillType;
        SolidColorBrush fillBrush = new SolidColorBrush(ButtonColors.defaultColor);

        DeviceQuirks pathBuilder = new DeviceQuirks();
        // The first subpath traces an X centred near (8, 12.2). For example, its top-right arm
        // starts at (13, 8.2) and steps 4 units down and left to (9, 12.2).
        pathBuilder.moveTo(13.0f, 8.2f);
        pathBuilder.lineToRelative(-1.0f, -1.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        pathBuilder.lineToRelative(-1.0f, 1.0f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        pathBuilder.lineToRelative(-4.0f, 4.0f);
        pathBuilder.lineToRelative(1.0f, 1.0f);
        pathBuilder.lineToRelative(4.0f, -4.0f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        pathBuilder.lineToRelative(1.0f, -1.0f);
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        pathBuilder.lineToRelative(4.0f, -4.0f);
        pathBuilder.close();
        // The second subpath outlines a frame from x 7 to 21 and y 1 to 23, with a hollow inside
        // from 9 to 19 and 4 to 20. Its left wall is open between y 6 and 18, where the X sits.
        pathBuilder.moveTo(19.0f, 1.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(10.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();

        // Both subpaths are added as one path filled with a solid brush of
        // ButtonColors.defaultColor.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fillBrush);

        return phonelinkEraseCache = builder.build();
    }
}
