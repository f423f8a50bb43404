// media3's DefaultMediaSourceFactory.newInstance (served, private there): a factory of an optional
// module built by reflection from its DataSource.Factory constructor.
package app.media.source;

import androidx.media3.datasource.DataSource;

import app.loader.Loader;

public final class PendingEvent {
    private PendingEvent() {
    }

    public static MediaSourceFactory create(Class<?> factoryClass, Loader loader) {
        try {
            return (MediaSourceFactory) factoryClass.getConstructor(DataSource.Factory.class).newInstance(loader);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
