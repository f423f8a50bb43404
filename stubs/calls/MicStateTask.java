// Retrofit's Response (not served here) as PlayerBridge reads it: the raw response's success and
// the body.
package calls;

public class MicStateTask {
    public final Raw raw;
    public final Object body;

    public MicStateTask(Raw raw, Object body) {
        this.raw = raw;
        this.body = body;
    }

    /** The HTTP response under it: 2xx is successful. */
    public static final class Raw {
        public final int code;
        public final boolean successful;

        public Raw(int code) {
            this.code = code;
            this.successful = code >= 200 && code < 300;
        }
    }
}
