/*
 * Packs the arguments of four different composables into one class. Each constructor stores its
 * values in the shared fields and fixes kind. invoke switches on kind, casts payload and
 * secondaryPayload back to the right types, and calls VoiceChatScreens.showParticipantRow,
 * RedPacketCardKt.ClaimDialog, PreferenceUtils.showMediaRef or WalletScreens.ContentSheet. Which
 * field a value lands in depends on the constructor, so tag, flags and the two payloads mean
 * different things per kind. A kind and its casts must stay in step, or invoke throws
 * ClassCastException.
 */
package app.wallet.ui2;

import app.chat.GroupMember2;
import app.chat.MediaRef;
import app.chat.RedPacketCard;
import app.wallet.ui3.WalletScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Compose lambda: recomposes one of four composables, chosen by kind
public final class DispatchLambda implements Function2 {
    public final boolean flag;
    public final String tag;
    public final Object payload;
    public final Object secondaryPayload;
    public final Function0 callback;
    public final int flags;
    /**
     * Set only by the constructors, to 0 through 3; invoke treats any value other than 0, 1 and 2
     * the same as 3.
     */
    public final int kind;

    /**
     * Kind 0 layout: member as payload, label as tag, role as secondaryPayload, and some as flags.
     */
    public DispatchLambda(GroupMember2 member, String label,
                          String role, boolean flag, int some,
                          Function0 callback, int i) {
        this.kind = 0;
        this.payload = member;
        this.tag = label;
        this.secondaryPayload = role;
        this.flag = flag;
        this.flags = some;
        this.callback = callback;
    }

    public DispatchLambda(RedPacketCard card, boolean flag,
                          String status, String amount, Function0 callback,
                          int flags) {
        this.kind = 1;
        this.payload = card;
        this.flag = flag;
        this.tag = status;
        this.secondaryPayload = amount;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Kind 2 reuses flags for maxSize, which is passed straight through as an int argument of
     * showMediaRef.
     */
    public DispatchLambda(String type, MediaRef media,
                          int maxSize, String filename, boolean flag,
                          Function0 callback, int i) {
        this.kind = 2;
        this.tag = type;
        this.payload = media;
        this.flags = maxSize;
        this.secondaryPayload = filename;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Kind 3 keeps defaultMask in the flags field, and invoke passes it as ContentSheet's final
     * argument.
     */
    public DispatchLambda(String heading, b3.f_2 icon,
                          o2.r_2 modifier, boolean clickable, Function0 callback,
                          int flags, int defaultMask) {
        this.kind = 3;
        this.tag = heading;
        this.payload = icon;
        this.secondaryPayload = modifier;
        this.flag = clickable;
        this.callback = callback;
        this.flags = defaultMask;
    }

    @Override
    public final Object invoke(final Object composer, final Object paramInt) {
        switch (this.kind) {
            case 0: {
                final GroupMember2 member = (GroupMember2)this.payload;
                final String role = (String)this.secondaryPayload;
                final c2.r_2 c = (c2.r_2)composer;
                ((Integer)paramInt).intValue();
                int n = c2.b0_2.v(1);
                VoiceChatScreens.showParticipantRow(member, this.tag, role, this.flag, this.flags, this.callback, c, n);
                break;
            }
            case 1: {
                final RedPacketCard card = (RedPacketCard)this.payload;
                final String status = (String)this.secondaryPayload;
                final c2.r_2 c = (c2.r_2)composer;
                ((Integer)paramInt).intValue();
                // Only kind 1 folds its stored flags into the value given to c2.b0_2.v, ORing in 1
                // first; the other kinds pass fixed constants.
                final int n = c2.b0_2.v(this.flags | 0x1);
                RedPacketCardKt.ClaimDialog(card, this.flag, this.tag, status, this.callback, c, n);
                break;
            }
            case 2: {
                final MediaRef mediaRef = (MediaRef)this.payload;
                final String filename = (String)this.secondaryPayload;
                final c2.r_2 c = (c2.r_2)composer;
                ((Integer)paramInt).intValue();
                int n = c2.b0_2.v(65);
                PreferenceUtils.showMediaRef(this.tag, mediaRef, this.flags, filename, this.flag, this.callback, c, n);
                break;
            }
            default: {
                final b3.f_2 icon = (b3.f_2)this.payload;
                final o2.r_2 modifier = (o2.r_2)this.secondaryPayload;
                final c2.r_2 c = (c2.r_2)composer;
                ((Integer)paramInt).intValue();
                int n = c2.b0_2.v(1);
                // Here flags comes after the computed int, whereas the other branches place it
                // before the callback or omit it.
                WalletScreens.ContentSheet(this.tag, icon, modifier, this.flag, this.callback, c, n, this.flags);
            }
        }
        return Unit.INSTANCE;
    }
}
