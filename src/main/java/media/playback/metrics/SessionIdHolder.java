/*
 * Pairs a session id string with platform parameters. On API level 31 and above, their log session
 * id starts as none; below that, the parameters are null. A shared preload instance is built once,
 * when the class loads.
 */
package media.playback.metrics;

import android.media.metrics.LogSessionId;
import android.os.Build;

import app.notification.NotificationParams;

public final class SessionIdHolder {
    public static final SessionIdHolder preload;
    public final NotificationParams sessionIdHolder;
    public final String sessionId;

    static {
        new SessionIdHolder("");
        preload = new SessionIdHolder("preload");
    }

    public SessionIdHolder(String sessionId) {
        this.sessionId = sessionId;
        NotificationParams params;
        // Log session ids exist only from API level 31.
        if (Build.VERSION.SDK_INT >= 31) {
            params = new NotificationParams('\0', 2);
            params.logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            params = null;
        }
        this.sessionIdHolder = params;
    }
}
