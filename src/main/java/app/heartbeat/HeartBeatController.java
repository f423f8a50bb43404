/*
 * Gates heartbeat reading and recording on the device user being unlocked and runs the work as
 * HeartBeatTask jobs on the given executor, over storage opened from the context and name. Both
 * tasks lock on this controller, so a read and a record never overlap.
 */
package app.heartbeat;

import android.content.Context;
import android.os.UserManager;

import asynctasks.ErrorCallback;

import java.util.Set;
import java.util.concurrent.Executor;

import lazy.Message;

import taskutil.InviteCardData;

public final class HeartBeatController implements FfiConverterHelper, HeartBeatSource {
    public final injection.AuthenticateContinuation clock;
    public final Set clients;
    public final Context context;
    public final Executor executor;
    public final Message storage;

    public HeartBeatController(Context context, String str, Set set, injection.AuthenticateContinuation clock, Executor executor) {
        this.storage = new Message(new sqlite.ParsedTransaction(context, str));
        this.clients = set;
        this.executor = executor;
        this.clock = clock;
        this.context = context;
    }

    public final ErrorCallback getHeartBeats() {
        if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            // While the user is locked the result is an already-completed task holding an empty
            // string, with no storage access.
            return InviteCardData.forResult("");
        }
        return InviteCardData.call(this.executor, new HeartBeatTask(this, 0));
    }

    public final void flushHeartBeats() {
        // Recording is skipped, with a completed null result that is not returned, when there are
        // no clients or the user is locked.
        if (this.clients.size() <= 0) {
            InviteCardData.forResult(null);
        } else if (this.context.getSystemService(UserManager.class).isUserUnlocked()) {
            InviteCardData.call(this.executor, new HeartBeatTask(this, 1));
        } else {
            InviteCardData.forResult(null);
        }
    }
}
