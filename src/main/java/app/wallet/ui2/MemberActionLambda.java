/*
 * Two-argument callback that shows one line of text about a group member, formatted from
 * R.string.remove_member_warning for kind 0 or R.string.transfer_to_q for any other kind. Both
 * branches get the member's display name from ChatStore.displayName using the stored context and
 * the member's inboxId and address. They insert that name into the string resource and pass the
 * result with the composer to AppButton.Text.
 */
package app.wallet.ui2;

import android.content.Context;
import app.callbacks.Composer;
import app.chat.ChatStore;
import app.chat.GroupMember;
import app.ui5.AppButton;
import cc.solulu.wallet.R;
import functions.Function2;
import lang.Unit;
import res.StringResources;

public final class MemberActionLambda implements Function2 {
  public final /* synthetic */ int kind;
  public final /* synthetic */ Context context;
  public final /* synthetic */ GroupMember info;

  public /* synthetic */ MemberActionLambda(Context context, GroupMember groupMember, int i) {
    this.kind = i;
    this.context = context;
    this.info = groupMember;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    String str;
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        // The low two bits of the Integer set the second argument of S: for 2 it is false, for 0,
        // 1 or 3 it is true; the lowest bit is passed as the first argument.
        int intValue = ((Integer) obj2).intValue();
        // Draw the text only when this group has to run; otherwise skip it
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
          str = this.info.inboxId;
          AppButton.Text(StringResources.stringResource(R.string.remove_member_warning, new Object[]{ChatStore.displayName(this.context, str, this.info.address)}), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      // Same steps as kind 0, with a different string resource.
      default:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
          str = this.info.inboxId;
          AppButton.Text(StringResources.stringResource(R.string.transfer_to_q, new Object[]{ChatStore.displayName(this.context, str, this.info.address)}), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
