package app.lab;

/**
 * The profile card (app.chat.ProfileCard) under the name PublishProfileContinuation's frame gives
 * it: renamed to app.chat.ProfileCard in the bytecode (build/aliases/app.txt).
 */
public final class ProfileCard {
    private ProfileCard() {
    }
}
