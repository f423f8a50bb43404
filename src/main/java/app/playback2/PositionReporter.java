/*
 * Uses the same arm-then-fire scheme as reportBuffering, but keyed on playback progress and
 * without any duration check. While the player is in state 3 with b1() true and C1.n zero, each
 * call compares the period id, window, period index and adjusted position with the stored values.
 * A change stores them, stamps the elapsed realtime and calls d then f with code 2 and threshold.
 * An unchanged snapshot after threshold ms sends a g_2 built with code 2 through i1 on
 * playerHolder.d.
 */
package app.playback2;

import android.os.SystemClock;

import java.util.Objects;

import n3.b1_2;

import r6.t0_2;
import r6.v0_2;

import app.playback2.b0_2;
import app.playback2.e0;
import app.playback2.g0_2;

import z6.g_2;
import z6.p;
import z6.t_2;

public final class PositionReporter {

  public final b1_2 playerHolder;
  public final int threshold;

  public Object lastPeriod;
  public int lastWindow;
  public int lastPeriodIndex;
  public long lastPositionMs;
  public long lastReportTime;
  public boolean reported;

  public PositionReporter(b1_2 playerHolder, int threshold) {
    this.playerHolder = playerHolder;
    this.threshold = threshold;
  }

  public final void reportPosition() {
    e0 handler = (e0) playerHolder.g;
    t_2 player = (t_2) playerHolder.b;
    int state = player.c1();
    // d(2) is sent only if a report was armed, so repeated idle calls do nothing beyond clearing
    // reported.
    if (state != 3 || !player.b1()) {
      if (reported) {
        handler.d(2);
      }
      reported = false;
      return;
    }

    // m1() must run before C1.n is read.
    player.m1();
    if (player.C1.n != 0) {
      if (reported) {
        handler.d(2);
      }
      reported = false;
      return;
    }

    final v0_2 timeline = player.Y0();
    final Object timelinePeriodId = timeline.p() ? null : timeline.l(player.V0());
    final int currentWindowIndex = player.S0();
    final int currentPeriodIndex = player.T0();
    final long currentPosition = player.W0();
    // The position is rebased only when a period id exists and S0() is -1. It subtracts g0_2.I of
    // the e offset on the t0_2 that g returns after filling playerHolder.f.
    final long adjustedPosition = timelinePeriodId != null && currentWindowIndex == -1
        ? currentPosition - g0_2.I(timeline.g(timelinePeriodId, (t0_2) playerHolder.f).e)
        : currentPosition;
    final long currentTime = SystemClock.elapsedRealtime();

    // The position must also match, so only a stalled position counts as identical. Example: 5000
    // then 5000 in the same window matches, while 5000 then 5040 re-arms.
    boolean identical = reported && Objects.equals(timelinePeriodId, lastPeriod) &&
        currentWindowIndex == lastWindow && currentPeriodIndex == lastPeriodIndex &&
        adjustedPosition == lastPositionMs;

    if (!identical) {
      reported = true;
      lastReportTime = currentTime;
      lastPeriod = timelinePeriodId;
      lastWindow = currentWindowIndex;
      lastPeriodIndex = currentPeriodIndex;
      lastPositionMs = adjustedPosition;
      handler.d(2);
      handler.f(2, threshold);
    } else if (currentTime - lastReportTime >= threshold) {
      ((p) playerHolder.d).a.i1(
          new g_2(2, new b0_2(2, threshold), 1003));
    }
  }

}
