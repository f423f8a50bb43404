/*
 * Packs the captured arguments of five composable bodies into one bk.o, chosen by methodId. 0
 * passes its arguments to RequestScreenKt.RequestDialog. 1 draws a control whose action is a
 * PinConfirmAction. 2 picks a group action control by the ScreenState in a holder. 3 draws a
 * control whose action depends on whether groupAvatar holds a value. 4 passes its arguments to
 * SearchScreenKt.ThreadRow. Each constructor spreads its arguments over the same eight Object
 * slots and flag in its own order, so invoke must cast each slot to match that methodId.
 */
package app.signing;

import android.content.Context;

import app.callbacks.d3_2;
import app.callbacks.i1_2;

import cc.solulu.wallet.MainActivity;

import app.chat.GroupLink;

import kotlinx.coroutines.CoroutineScope;

import app.lab.AccountRepository;
import app.lab.LabRoom;

import pin.PinConfirmAction;
import app.pin.PinFieldView;
import app.pin.PinRequest;

import app.wallet.ui2.ChatComposables;
import app.wallet.ui2.ContactEntry;
import app.wallet.ui2.JoinButtonLambda;
import ui.ScreenState;
import app.wallet.ui2.SearchScreenKt;
import app.wallet.ui2.StartChatTask;

import app.ui5.r4_2;

public final class WalletScreenLambda implements bk.o {

    // Selects which composable body invoke runs
    public final int methodId;
    // Captured values; their meaning depends on methodId
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Meaning depends on methodId: body 1 gates the control's third argument with it, 2 and 3 pass
     * it to JoinButtonLambda, 3 also folds it into enabled, and 0 and 4 forward it to their
     * composable.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Holds a bk.a_2 for every methodId except 1, where it holds the guard i1_2.
     */
    public final Object seventh;
    public final Object eighth;

    /**
     * methodId 0: the six strings fill first through sixth in argument order, the two callbacks
     * fill seventh and eighth, and the trailing int is not stored.
     */
    public WalletScreenLambda(String string2, String string3, String string4, boolean bl, String string5, String string6, String nullTransfer2, bk.a_2 function0, bk.a_2 function02, int n2) {
        this.methodId = 0;
        this.first = string2;
        this.second = string3;
        this.third = string4;
        this.flag = bl;
        this.fourth = string5;
        this.fifth = string6;
        this.sixth = nullTransfer2;
        this.seventh = function0;
        this.eighth = function02;
    }

    /**
     * methodId 2: baseFn lands in seventh and skipSync in fourth, out of argument order, and case
     * 2 of invoke reads them from those same slots.
     */
    public WalletScreenLambda(CoroutineScope scope, GroupLink groupItem, Context context, bk.a_2 baseFn, LabRoom skipSync, i1_2 groupJustCreated, i1_2 channelMode, boolean fieldWasInvalid, i1_2 topWasInvalid) {
        this.methodId = 2;
        AccountRepository account = AccountRepository.INSTANCE;
        this.first = scope;
        this.second = groupItem;
        this.third = context;
        this.seventh = baseFn;
        this.fourth = skipSync;
        this.fifth = groupJustCreated;
        this.sixth = channelMode;
        this.flag = fieldWasInvalid;
        this.eighth = topWasInvalid;
    }

    /**
     * methodId 1: activity sits in sixth, between the error and guard holders, matching the casts
     * in case 1.
     */
    public WalletScreenLambda(PinRequest request, Context context, i1_2 pinInput, i1_2 loading, i1_2 error, MainActivity activity, i1_2 guard, i1_2 onDismiss, boolean focusManager) {
        this.methodId = 1;
        this.first = request;
        this.second = context;
        this.third = pinInput;
        this.fourth = loading;
        this.fifth = error;
        this.sixth = activity;
        this.seventh = guard;
        this.eighth = onDismiss;
        this.flag = focusManager;
    }

    /**
     * methodId 4: the first two callbacks go to seventh and eighth and the remaining five to
     * second through sixth; the trailing int is not stored.
     */
    public WalletScreenLambda(ContactEntry data, boolean isGroup, bk.a_2 onViewCard, bk.a_2 onAddToGroup, bk.a_2 onRemoveFromGroup, bk.a_2 onChangeGroupAvatar, bk.a_2 item, bk.a_2 onDelete, bk.a_2 onBlock, int n2) {
        this.methodId = 4;
        this.first = data;
        this.flag = isGroup;
        this.seventh = onViewCard;
        this.eighth = onAddToGroup;
        this.second = onRemoveFromGroup;
        this.third = onChangeGroupAvatar;
        this.fourth = item;
        this.fifth = onDelete;
        this.sixth = onBlock;
    }

    /**
     * methodId 3: groupName, not scope, goes to first, and scope moves to second.
     */
    public WalletScreenLambda(boolean isGroup, CoroutineScope scope, Context context, String groupName, bk.a_2 locked, i1_2 groupAvatar, i1_2 groupBWallet, i1_2 selectedMembers, i1_2 showContactPicker) {
        this.methodId = 3;
        this.flag = isGroup;
        this.second = scope;
        this.third = context;
        this.first = groupName;
        this.seventh = locked;
        this.fourth = groupAvatar;
        this.fifth = groupBWallet;
        this.sixth = selectedMembers;
        this.eighth = showContactPicker;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.methodId) {
            case 0: {
                String string2 = (String) this.first;
                String string3 = (String) this.second;
                String string4 = (String) this.third;
                String string5 = (String) this.fourth;
                String string6 = (String) this.fifth;
                String nullTransfer2 = (String) this.sixth;
                bk.a_2 function0 = (bk.a_2) this.seventh;
                bk.a_2 function02 = (bk.a_2) this.eighth;
                c2.r_2 composer = (c2.r_2) object;
                ((Integer) object2).getClass();
                // RequestDialog gets a constant 1 through c2.b0_2.v; no captured int is forwarded.
                int v = c2.b0_2.v(1);
                RequestScreenKt.RequestDialog(string2, string3, string4, this.flag, string5, string6, nullTransfer2, function0, function02, composer, v);
                return oj.a0_2.a;
            }
            case 1: {
                PinRequest request = (PinRequest) this.first;
                Context context = (Context) this.second;
                i1_2 pinInput = (i1_2) this.third;
                i1_2 loading = (i1_2) this.fourth;
                i1_2 error = (i1_2) this.fifth;
                MainActivity activity = (MainActivity) this.sixth;
                i1_2 guard = (i1_2) this.seventh;
                i1_2 onDismiss = (i1_2) this.eighth;
                c2.r_2 composer = (c2.r_2) object;
                int changed = (Integer) object2;
                // The body runs only when composer.S returns true. It is given bit 0 of changed
                // and whether the low two bits differ from 2: changed 2 passes false as the second
                // argument, 3 passes true. Otherwise composer.V() runs instead. Bodies 2 and 3 use
                // the same test.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Bitwise | rather than || evaluates every check even after one returns true;
                    // h is applied to request, context and activity, and f to the five i1_2
                    // values.
                    boolean invalid = composer.h(request) | composer.h(context) | composer.f(pinInput) | composer.f(loading)
                            | composer.f(error) | composer.h(activity) | composer.f(guard) | composer.f(onDismiss);
                    Object action = composer.P();
                    // A new PinConfirmAction is built and handed to composer.k0 only when a check
                    // returned true or composer.P returned c2.l_2.a; otherwise the object P
                    // returned is reused as the action.
                    if (invalid || action == c2.l_2.a) {
                        PinConfirmAction confirmAction = new PinConfirmAction(request, context, activity, pinInput, loading, error, guard, onDismiss);
                        composer.k0(confirmAction);
                        action = confirmAction;
                    }
                    // The third argument is true only when flag is set and loading holds 0: flag
                    // true with loading 0 gives true, loading 1 gives false. The holder's value
                    // must be a Number or the cast throws.
                    r4_2.g((bk.a_2) action, null, this.flag && ((Number) loading.getValue()).longValue() == 0L, null, null, null,
                            PinFieldView.buttonContent, composer, 805306368, 506);
                } else {
                    composer.V();
                }
                return oj.a0_2.a;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.first;
                GroupLink groupItem = (GroupLink) this.second;
                Context context = (Context) this.third;
                bk.a_2 baseFn = (bk.a_2) this.seventh;
                LabRoom skipSync = (LabRoom) this.fourth;
                i1_2 groupJustCreated = (i1_2) this.fifth;
                AccountRepository account = AccountRepository.INSTANCE;
                i1_2 channelMode = (i1_2) this.sixth;
                i1_2 topWasInvalid = (i1_2) this.eighth;
                c2.r_2 composer = (c2.r_2) object;
                int changed = (Integer) object2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Branches on the ordinal of the ScreenState in groupJustCreated; ordinals 0,
                    // 2, 3 and anything above 7 fall to the default branch.
                    int ordinal = ((ScreenState) groupJustCreated.getValue()).ordinal();
                    switch (ordinal) {
                        case 1: {
                            // Each branch opens with composer.a0 given its own constant and closes
                            // with composer.p(false); a new branch needs the same pairing.
                            composer.a0(302208699);
                            // Unlike the other branches, this check covers baseFn, through f, so a
                            // changed callback also rebuilds the StateActionTask.
                            boolean invalid = composer.h(scope) | composer.h(groupItem) | composer.h(context) | composer.f(baseFn);
                            Object action = composer.P();
                            if (invalid || action == c2.l_2.a) {
                                com.valtatix.foundation.network.StateActionTask task = new com.valtatix.foundation.network.StateActionTask(scope, groupJustCreated,
                                        groupItem, context, baseFn, channelMode);
                                composer.k0(task);
                                action = task;
                            }
                            r4_2.g((bk.a_2) action, null, false, null, null, null,
                                    k2.p.d(-86568227, new JoinButtonLambda(0, this.flag), composer), composer, 805306368, 510);
                            composer.p(false);
                            break;
                        }
                        case 4:
                        case 5: {
                            composer.a0(302239346);
                            // Ordinals 4 and 5 pass baseFn straight to r4_2.g, so nothing is
                            // remembered in this branch.
                            r4_2.g(baseFn, null, false, null, null, null, ChatComposables.baseButtonContent, composer, 805306368, 510);
                            composer.p(false);
                            break;
                        }
                        case 6: {
                            composer.a0(302222884);
                            // Only scope, context, skipSync and groupItem decide a rebuild here;
                            // the holders the task also receives are not part of the check.
                            boolean invalid = composer.h(scope) | composer.h(context) | composer.h(skipSync) | composer.h(groupItem);
                            Object action = composer.P();
                            if (invalid || action == c2.l_2.a) {
                                StartChatTask task = new StartChatTask(scope, context, skipSync, groupJustCreated, groupItem, topWasInvalid, channelMode);
                                composer.k0(task);
                                action = task;
                            }
                            r4_2.g((bk.a_2) action, null, false, null, null, null, ChatComposables.contextButtonContent, composer, 805306368, 510);
                            composer.p(false);
                            break;
                        }
                        case 7: {
                            composer.a0(302216262);
                            boolean invalid = composer.h(scope) | composer.h(skipSync) | composer.h(groupItem) | composer.h(context);
                            Object action = composer.P();
                            if (invalid || action == c2.l_2.a) {
                                // Same inputs as ordinal 6, but this uses the StartChatTask
                                // constructor that takes scope and skipSync first and context
                                // after groupItem, with roomButtonContent instead of
                                // contextButtonContent.
                                StartChatTask task = new StartChatTask(scope, skipSync, groupJustCreated, groupItem, context, topWasInvalid, channelMode);
                                composer.k0(task);
                                action = task;
                            }
                            r4_2.g((bk.a_2) action, null, false, null, null, null, ChatComposables.roomButtonContent, composer, 805306368, 510);
                            composer.p(false);
                            break;
                        }
                        default: {
                            // Any other ordinal emits only the a0 and p(false) pair and no
                            // control.
                            composer.a0(779633006);
                            composer.p(false);
                            break;
                        }
                    }
                } else {
                    composer.V();
                }
                return oj.a0_2.a;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.second;
                Context context = (Context) this.third;
                String groupName = (String) this.first;
                bk.a_2 locked = (bk.a_2) this.seventh;
                // Declared as d3_2 but cast to i1_2, so i1_2 must be assignable to d3_2 for this
                // to compile.
                d3_2 groupAvatar = (i1_2) this.fourth;
                d3_2 groupBWallet = (i1_2) this.fifth;
                i1_2 selectedMembers = (i1_2) this.sixth;
                i1_2 showContactPicker = (i1_2) this.eighth;
                c2.r_2 composer = (c2.r_2) object;
                int changed = (Integer) object2;
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                } else if ((String) groupAvatar.getValue() != null) {
                    composer.a0(-221319588);
                    // enabled is true only when flag is false and groupBWallet holds false: both
                    // false gives true, either one true gives false. A null in groupBWallet throws
                    // on unboxing.
                    boolean enabled = !this.flag && !(Boolean) groupBWallet.getValue();
                    // groupName is checked with f while scope and context use h; the holders the
                    // task also takes do not trigger a rebuild.
                    boolean invalid = composer.h(scope) | composer.h(context) | composer.f(groupName);
                    Object action = composer.P();
                    if (invalid || action == c2.l_2.a) {
                        com.valtatix.foundation.network.StateActionTask task = new com.valtatix.foundation.network.StateActionTask(scope, groupBWallet,
                                context, groupName, selectedMembers, showContactPicker, 9);
                        composer.k0(task);
                        action = task;
                    }
                    r4_2.g((bk.a_2) action, null, enabled, null, null, null,
                            k2.p.d(1986968462, new JoinButtonLambda(1, this.flag), composer), composer, 805306368, 506);
                    composer.p(false);
                } else {
                    composer.a0(-220512565);
                    r4_2.g(locked, null, false, null, null, null, ChatComposables.fallbackButtonContent, composer, 805306368, 510);
                    composer.p(false);
                }
                return oj.a0_2.a;
            }
            default: {
                ContactEntry data = (ContactEntry) this.first;
                bk.a_2 onViewCard = (bk.a_2) this.seventh;
                bk.a_2 onAddToGroup = (bk.a_2) this.eighth;
                bk.a_2 onRemoveFromGroup = (bk.a_2) this.second;
                bk.a_2 onChangeGroupAvatar = (bk.a_2) this.third;
                bk.a_2 item = (bk.a_2) this.fourth;
                bk.a_2 onDelete = (bk.a_2) this.fifth;
                bk.a_2 onBlock = (bk.a_2) this.sixth;
                c2.r_2 composer = (c2.r_2) object;
                ((Integer) object2).getClass();
                // A constant 24577 goes through c2.b0_2.v; the constructor's trailing int plays no
                // part.
                int v = c2.b0_2.v(24577);
                SearchScreenKt.ThreadRow(data, this.flag, onViewCard, onAddToGroup, onRemoveFromGroup, onChangeGroupAvatar, item, onDelete, onBlock, composer, v);
                return oj.a0_2.a;
            }
        }
    }
}
