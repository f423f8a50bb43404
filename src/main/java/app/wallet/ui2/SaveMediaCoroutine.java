/*
 * Suspend block that shows a toast saying whether saving media succeeded. create copies the
 * context and result onto a new continuation. invoke builds such a copy and runs its invokeSuspend
 * at once. invokeSuspend passes its input to fc.v8_2.b before showing media_saved or
 * media_save_failed. Index 0 and any other index behave the same.
 */
package app.wallet.ui2;

import android.content.Context;
import android.widget.Toast;

import cc.solulu.wallet.R;

public final class SaveMediaCoroutine extends uj.i_2 implements bk.o {

  public final int caseIndex;

  public final Context context;
  public final boolean succeeded;

  public SaveMediaCoroutine(final Context context, final boolean succeeded, final sj.d_2 continuation, final int caseIndex) {
    // The superclass receives 2 and the continuation. caseIndex, context and succeeded stay fixed
    // for the life of this instance.
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.context = context;
    this.succeeded = succeeded;
  }

  @Override
  public final sj.d_2 create(Object o, final sj.d_2 continuation) {
    switch (this.caseIndex) {
      case 0:
        {
          final Context context = this.context;
          final boolean succeeded = this.succeeded;
          return new SaveMediaCoroutine(context, succeeded, continuation, 0);
        }
      default:
        {
          final Context context2 = this.context;
          final boolean success = this.succeeded;
          // Any caseIndex other than 0 is copied as 1, so a copy of a nonzero instance carries
          // index 1.
          return new SaveMediaCoroutine(context2, success, continuation, 1);
        }
    }
  }

  @Override
  public final Object invoke(Object o, final Object o2) {
    final int caseIndex = this.caseIndex;
    final sj.d_2 continuation = (sj.d_2) o2;
    switch (caseIndex) {
      case 0:
        {
          oj.a0_2 a = oj.a0_2.a;
          final SaveMediaCoroutine create = (SaveMediaCoroutine) this.create(o, continuation);
          oj.a0_2 unit = a;
          // The copy's invokeSuspend result is discarded, and invoke returns oj.a0_2.a regardless.
          create.invokeSuspend(unit);
          return unit;
        }
      default:
        {
          final SaveMediaCoroutine create2 = (SaveMediaCoroutine) this.create(o, continuation);
          final oj.a0_2 a = oj.a0_2.a;
          final oj.a0_2 invokeSuspend = a;
          create2.invokeSuspend(invokeSuspend);
          return invokeSuspend;
        }
    }
  }

  @Override
  public final Object invokeSuspend(final Object o) {
    final int caseIndex = this.caseIndex;
    final oj.a0_2 a = oj.a0_2.a;
    final int n = R.string.media_save_failed;
    final boolean succeeded = this.succeeded;
    final Context context = this.context;
    switch (caseIndex) {
      case 0:
        {
          tj.a_2 coroutineSuspended = tj.a_2.COROUTINE_SUSPENDED;
          // fc.v8_2.b runs on the resumed value before any UI work, so if it throws, the toast is
          // not shown.
          fc.v8_2.b(o);
          Toast.makeText(context, context.getString(succeeded ? R.string.media_saved : n), 0).show();
          return a;
        }
      default:
        {
          tj.a_2 coroutineSuspended2 = tj.a_2.COROUTINE_SUSPENDED;
          fc.v8_2.b(o);
          Toast.makeText(context, context.getString(succeeded ? R.string.media_saved : n), 0).show();
          return a;
        }
    }
  }
}
