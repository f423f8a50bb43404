// media3's DataSource.Factory (served) under the name the media source factory loader uses: an
// alias (build/aliases/media3.txt); upstream.DataSourceFactory (stubs/upstream/DataSource.kt)
// names it too, so that MultiTypeHolder, the factory the loader is given, is one at compile time.
package app.loader;

import androidx.media3.datasource.DataSource;

public interface Loader extends DataSource.Factory {
}
