// Stand-in for LiveKit's publish options as the copied publish step (ChatActionLambda.publishTrack)
// passes them; the served LiveKit 2.20.3 has no class of this form (its TrackPublishOptions differ).
// No member is read; nothing in the app creates one.
package li;

public final class c0_2 {
    private c0_2() {
    }
}
