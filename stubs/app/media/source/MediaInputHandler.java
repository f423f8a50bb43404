// A handler of media inputs (re-homed media3 internals, EventRunnable kind 8).
package app.media.source;

import app.media.input.MediaInput;

public interface MediaInputHandler {
    void onInput(MediaInput input);
}
