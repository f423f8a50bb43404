/*
 * Checks the player in playerHolder on each reportBuffering call and watches for it staying at or
 * past the end of a known period. The at-end case needs state 3, b1() true, C1.n zero and a
 * position at or beyond the duration. The first at-end call stores the period id, window and
 * period index with the current elapsed-realtime, then calls d and f on the e0 handler with code
 * 3. A later call that sees the same three values after threshold milliseconds passes a g_2 built
 * with code 3 and threshold to i1 on playerHolder.d. Every other outcome clears reported, so the
 * next match starts over.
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

public final class BufferReadyReporter {

    public final b1_2 playerHolder;
    public final int threshold;

    /**
     * True once an at-end report has been armed for the stored period, window and index. Every
     * path that leaves the at-end case resets it.
     */
    public boolean reported;
    public Object lastPeriod;
    public int lastWindow;
    public int lastPeriodIndex;
    public long lastReportTime;

    public BufferReadyReporter(b1_2 playerHolder, int threshold) {
        this.playerHolder = playerHolder;
        this.threshold = threshold;
    }

    public final void reportBuffering() {
        final t0_2 period = (t0_2) playerHolder.f;
        final e0 handler = (e0) playerHolder.g;
        final t_2 player = (t_2) playerHolder.b;
        final v0_2 timeline = player.Y0();
        // Null when the timeline is empty (p() true). Otherwise l(V0()) gives the id that is
        // compared with lastPeriod.
        final Object timelinePeriodId = timeline.p() ? null : timeline.l(player.V0());
        final int currentWindowIndex = player.S0();
        final int currentPeriodIndex = player.T0();
        final long currentPosition = player.W0();
        long currentPeriodPosition = currentPosition;
        long currentPeriodDuration;
        // The position is rebased only when a period id exists and S0() is -1. g fills the shared
        // t0_2 from playerHolder.f, then its e offset is taken from W0() and its d gives the
        // duration, both through g0_2.I. Example: position 12000 and I(e) of 2000 give 10000.
        if (timelinePeriodId != null && currentWindowIndex == -1) {
            timeline.g(timelinePeriodId, period);
            currentPeriodPosition = currentPosition - g0_2.I(period.e);
            currentPeriodDuration = g0_2.I(period.d);
        } else if (currentWindowIndex != -1) {
            currentPeriodDuration = player.a1();
        } else {
            // -9223372036854775807L marks an unknown duration
            currentPeriodDuration = -9223372036854775807L;
        }

        int state = player.c1();
        // m1() runs before C1.n is read, and n must also be zero for the player to count as ready.
        boolean readyOrScrubbing = state == 3 && player.b1();
        if (readyOrScrubbing) {
            player.m1();
            readyOrScrubbing = player.C1.n == 0;
        }

        // If the player is not ready, the duration is unknown or the position is still short of
        // the duration, d(3) is called and reported ends false. Only the last of these cases also
        // schedules f.
        if (!readyOrScrubbing ||
            currentPeriodDuration == -9223372036854775807L ||
            currentPeriodPosition < currentPeriodDuration) {
            handler.d(3);
            if (!readyOrScrubbing || currentPeriodDuration == -9223372036854775807L) {
                reported = false;
                return;
            }

            player.m1();
            // The delay is the remaining time divided by C1.o.a, with Math.ceil rounding any
            // fractional quotient up. Example: duration 10000, position 9000 and a of 2 give 500.
            int delay = (int) Math.ceil((currentPeriodDuration - currentPeriodPosition) / player.C1.o.a);
            handler.f(3, delay);
            reported = false;
            return;
        }

        long currentTime = SystemClock.elapsedRealtime();
        // This needs a prior report plus the same period id (null-safe through Objects.equals),
        // window and period index. The position is not compared here.
        boolean identical = reported && Objects.equals(timelinePeriodId, lastPeriod) &&
            currentWindowIndex == lastWindow && currentPeriodIndex == lastPeriodIndex;

        // A new combination restarts the timing: it is stored, lastReportTime is stamped, and d
        // then f run with code 3 and threshold. Otherwise, once threshold ms have passed since
        // lastReportTime, the g_2 is sent on every further identical call.
        if (!identical) {
            reported = true;
            lastReportTime = currentTime;
            lastPeriod = timelinePeriodId;
            lastWindow = currentWindowIndex;
            lastPeriodIndex = currentPeriodIndex;
            handler.d(3);
            handler.f(3, threshold);
        } else if (currentTime - lastReportTime >= threshold) {
            ((p) playerHolder.d).a.i1(
                new g_2(2, new b0_2(3, threshold), 1003));
        }
    }
}
