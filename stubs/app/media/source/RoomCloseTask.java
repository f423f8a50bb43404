// media3's ProgressiveMediaSource.Factory (served) under the name the media source factory loader
// uses: an alias (build/aliases/media3.txt) declaring the constructor it calls.
package app.media.source;

import app.loader.Loader;
import app.media.context.SourceContext;

public final class RoomCloseTask {
    public RoomCloseTask(Loader dataSourceFactory, SourceContext extractorsFactory) {
    }
}
