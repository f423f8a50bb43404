// Alias of OkHttp's okhttp3.internal.connection.RealConnection (build/aliases/okhttp.txt): what a
// route plan's success hands back (CallState.getResponse). A type only; this declaration never runs.
package app.net;

public abstract class SemanticsCallback {
}
