package app.callbacks;

/** The coroutine-context key every ContextElement (the frame clock FrameAwaiter is) reports; sj.h_2 is
 * CoroutineContext.Key. */
public final class CompositionKey implements sj.h_2 {
    public static final CompositionKey KEY = new CompositionKey();

    private CompositionKey() {
    }
}
