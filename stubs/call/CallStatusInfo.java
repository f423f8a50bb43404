// Alias of OkHttp's OkHttpClient (build/aliases/livekit.txt) under the name app/rtc/ProviderFactory
// casts the shared client to. Never runs.
package call;

public final class CallStatusInfo {
    private CallStatusInfo() {
    }
}
