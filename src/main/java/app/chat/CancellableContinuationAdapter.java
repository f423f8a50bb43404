/*
 * Turns callbacks from three callback interfaces into resumes of one CancellableContinuationImpl.
 * Success callbacks resume with the response, failure callbacks resume with a value built from the
 * exception by fc.v8_2.a, and y resumes with null. A cancellable continuation takes a single
 * resume, so each adapter should receive one callback.
 */
package app.chat;

import java.io.IOException;

import app.functions.MultiActionLambda;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableContinuationAdapter implements lc.f_2, dn.g_2, zs.g_2 {
  public final CancellableContinuationImpl continuation;

  public CancellableContinuationAdapter(CancellableContinuationImpl continuation) {
    this.continuation = continuation;
  }

  public void c(zs.d_2 call, zs.n0_2 response) {
    this.continuation.resumeWith(response);
  }

  public void h(dn.f_2 call, final dn.i0_2 response) {
    // The lambda built here runs if the coroutine is cancelled before this resume takes effect.
    MultiActionLambda onCancel = new MultiActionLambda(response, 21);
    continuation.resume(response, onCancel);
  }

  public void j(zs.d_2 call, Throwable exception) {
    this.continuation.resumeWith(fc.v8_2.a(exception));
  }

  public void n0(dn.f_2 call, IOException exception) {
    this.continuation.resumeWith(fc.v8_2.a(exception));
  }

  /**
   * The exception is dropped, so the waiting coroutine receives null and no error.
   */
  public void y(Exception exception) {
    this.continuation.resumeWith((Object)null);
  }
}
