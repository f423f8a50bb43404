/*
 * Runs one of three actions on a PlaybackState, chosen by type: type 0 marks it released and type
 * 1 calls update. Any other type dispatches its active call to it unless it is cancelled, with the
 * cancel flag read when the task runs.
 */
package app.media.source;

public final class RunnableTask implements Runnable {
    public final int type;
    public final PlaybackState playback;

    public RunnableTask(PlaybackState state, int n) {
        this.type = n;
        this.playback = state;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                this.playback.released = true;
                break;
            case 1:
                this.playback.update();
                break;
            default:
                PlaybackState state = this.playback;
                if (!state.cancelled) {
                    Object obj = state.activeCall;
                    ActiveCall activeCall = (ActiveCall) obj;
                    activeCall.dispatch(state);
                }
                break;
        }
    }
}
