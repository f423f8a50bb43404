// Retrofit's Call (not served here) as the callbacks of app/player/PlayerBridge.java receive it.
package calls;

public interface AuthOutcome {
}
