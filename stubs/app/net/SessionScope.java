// Stands in for OkHttp 5's ConnectResult (the served OkHttp 4 has no route planner): the outcome of
// one connect attempt of a route plan (CallState), the plan to try next and the failure.
package app.net;

public final class SessionScope {
    public final CallState plan;
    public final CallState nextPlan;
    public final Throwable throwable;

    /** The callers' form: [mask] is the compiled constructor's default-arguments mask (2: no next plan). */
    public SessionScope(CallState plan, CallState nextPlan, Throwable throwable, int mask) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }
}
