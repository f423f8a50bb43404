/*
 * Click action on a text value. caseIndex 1 opens the system share chooser with the text as plain
 * text. Index 0 and every other value copy the text to the clipboard and show a short toast.
 */
package app.wallet.ui2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cc.solulu.wallet.R;

public final class CopyOrShareAction implements bk.a_2 {

  public final int caseIndex;

  public final Context context;

  public final String text;

  public CopyOrShareAction(final int caseIndex, final Context context, final String text) {
    this.caseIndex = caseIndex;
    this.context = context;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    switch (this.caseIndex) {
      case 0:
        {
          final String text = this.text;
          Context context = this.context;
          PreferenceUtils.copyToClipboard(context, text);
          // Duration 0 is Toast.LENGTH_SHORT. The message is always the address_copied string,
          // whatever text was copied.
          Toast.makeText(context, context.getString(R.string.address_copied), 0).show();
          return oj.a0_2.a;
        }
      case 1:
        {
          // Builds ACTION_SEND with type text/plain and the text in EXTRA_TEXT. createChooser with
          // a null title shows the platform's default chooser heading.
          final Intent intent = new Intent("android.intent.action.SEND");
          intent.setType("text/plain");
          final String extra_TEXT = "android.intent.extra.TEXT";
          final String text2 = this.text;
          intent.putExtra(extra_TEXT, text2);
          final Intent chooser = Intent.createChooser(intent, null);
          final Context context2 = this.context;
          context2.startActivity(chooser);
          return oj.a0_2.a;
        }
      default:
        {
          // This repeats case 0, so unexpected caseIndex values fall back to copying.
          final String text3 = this.text;
          Context context3 = this.context;
          PreferenceUtils.copyToClipboard(context3, text3);
          Toast.makeText(context3, context3.getString(R.string.address_copied), 0).show();
          return oj.a0_2.a;
        }
    }
  }
}
