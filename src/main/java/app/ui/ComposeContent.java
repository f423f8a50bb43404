/*
 * Implements a two-argument function whose behaviour is picked by an integer kind. Kinds 0 to 6
 * take a Composer and a boxed integer flag value and emit pieces of composable UI. Kinds 7 to 28,
 * and every other value, act as dependency definitions: they take a ScopeNode and DefinitionArgs
 * and return whatever the matching module function builds. The UI branches return Unit.INSTANCE,
 * while the definition branches return the module function's result directly. Because the casts
 * depend on kind, each caller must pass arguments of the shape that its kind expects.
 */
package app.ui;

import functions.Function0;
import functions.Function2;

import app.callbacks.ComposeUpdater;
import app.callbacks.ComposerCompanion;
import app.callbacks.DefaultProvider;
import app.callbacks.Composer;

import app.signing.RequestScreenKt;
import app.signing.SigningComposables;

import app.ui3.Divider;

import app.ui5.AppButton;
import app.ui5.BottomSheetHost;

import cc.solulu.wallet.R;

import com.valtatix.android.di.CoreStorageModuleKt;
import com.valtatix.android.internal.common.di.AppKitModuleKt;
import com.valtatix.android.internal.common.di.BaseStorageModuleKt;

import font.FontWeight;

import resources.StringResources;

import lang.Unit;

import parameters.DefinitionArgs;

import scopes.ScopeNode;

public final class ComposeContent implements Function2 {
    /**
     * Set once; any value below 0 or above 28 lands in the default branch.
     */
    public final int kind;

    public ComposeContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // S receives the low bit of the flags and whether the low two bits differ from 2.
                // For flags 2 that second argument is false, and for flags 3 it is true. When S
                // returns false, only V is called and the label is not emitted.
                if (composer.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    AppButton.Label(StringResources.get(R.string.language), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).getClass();
                Divider.Show(ComposeUpdater.changedFlags(7), composer1);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                if (composer2.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Differs from kinds 0, 3 and 5 by passing FontWeight.N0 and different
                    // trailing integer arguments.
                    AppButton.Label(StringResources.get(R.string.confirm_transaction), null, 0L, 0L, null, FontWeight.N0, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 0, 131038);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                if (composer3.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    AppButton.Label(StringResources.get(R.string.typed_sign_title), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                if (composer4.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // A new DefaultProvider is built only on a pass where P yields
                    // ComposerCompanion.Empty, and it is then handed to k0. On other passes, the
                    // value from P is used directly as the sheet's Function0.
                    Object rememberValue = composer4.P();
                    if (rememberValue == ComposerCompanion.Empty) {
                        rememberValue = new DefaultProvider(1);
                        composer4.k0(rememberValue);
                    }
                    BottomSheetHost.ShowSheet((Function0) rememberValue, null, false, null, null, null, SigningComposables.textLambda5, composer4, 805306374, 510);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                if (composer5.S(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    AppButton.Label(StringResources.get(R.string.a_transfer_request_was_blocked), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in kind 1, the incoming flag value is ignored apart from its null check, and
                // RequestScreen gets changedFlags(1).
                RequestScreenKt.RequestScreen(ComposeUpdater.changedFlags(1), composer6);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 delegate to CoreStorageModuleKt, 9 to 18 to AppKitModuleKt, and 19
                // upward to BaseStorageModuleKt. The ScopeNode and DefinitionArgs are passed
                // through unchanged.
                return CoreStorageModuleKt.c((ScopeNode) obj, (DefinitionArgs) obj2);
            case 8:
                return CoreStorageModuleKt.b((ScopeNode) obj, (DefinitionArgs) obj2);
            case 9:
                return AppKitModuleKt.e((ScopeNode) obj, (DefinitionArgs) obj2);
            case 10:
                return AppKitModuleKt.a((ScopeNode) obj, (DefinitionArgs) obj2);
            case 11:
                return AppKitModuleKt.c((ScopeNode) obj, (DefinitionArgs) obj2);
            case 12:
                return AppKitModuleKt.i((ScopeNode) obj, (DefinitionArgs) obj2);
            case 13:
                return AppKitModuleKt.f((ScopeNode) obj, (DefinitionArgs) obj2);
            case 14:
                return AppKitModuleKt.h((ScopeNode) obj, (DefinitionArgs) obj2);
            case 15:
                return AppKitModuleKt.k((ScopeNode) obj, (DefinitionArgs) obj2);
            case 16:
                return AppKitModuleKt.d((ScopeNode) obj, (DefinitionArgs) obj2);
            case 17:
                return AppKitModuleKt.g((ScopeNode) obj, (DefinitionArgs) obj2);
            case 18:
                return AppKitModuleKt.b((ScopeNode) obj, (DefinitionArgs) obj2);
            case 19:
                return BaseStorageModuleKt.j((ScopeNode) obj, (DefinitionArgs) obj2);
            case 20:
                return BaseStorageModuleKt.o((ScopeNode) obj, (DefinitionArgs) obj2);
            case 21:
                return BaseStorageModuleKt.f((ScopeNode) obj, (DefinitionArgs) obj2);
            case 22:
                return BaseStorageModuleKt.k((ScopeNode) obj, (DefinitionArgs) obj2);
            case 23:
                return BaseStorageModuleKt.i((ScopeNode) obj, (DefinitionArgs) obj2);
            case 24:
                return BaseStorageModuleKt.w((ScopeNode) obj, (DefinitionArgs) obj2);
            case 25:
                return BaseStorageModuleKt.m((ScopeNode) obj, (DefinitionArgs) obj2);
            case 26:
                return BaseStorageModuleKt.e((ScopeNode) obj, (DefinitionArgs) obj2);
            case 27:
                return BaseStorageModuleKt.c((ScopeNode) obj, (DefinitionArgs) obj2);
            case 28:
                return BaseStorageModuleKt.n((ScopeNode) obj, (DefinitionArgs) obj2);
            default:
                // Reached by kind 29 and by any unlisted value, so an out-of-range kind yields
                // this definition rather than failing.
                return BaseStorageModuleKt.a((ScopeNode) obj, (DefinitionArgs) obj2);
        }
    }

    /**
     * Only the second argument is used; the first is accepted and discarded.
     */
    public ComposeContent(int i, int i1) {
        this.kind = i1;
    }
}
