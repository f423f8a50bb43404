// Compose runtime's composeImmediateRuntimeError under the name R8 left in app.callbacks: hands on
// to the library's (it throws ComposeRuntimeError with the message).
package app.callbacks;

public final class CallActionTask {
    private CallActionTask() {
    }

    public static void fail(String message) {
        androidx.compose.runtime.ComposerKt.composeImmediateRuntimeError(message);
    }
}
