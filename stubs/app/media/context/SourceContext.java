// media3's ExtractorsFactory (served) under the name the media source factory loader uses: an
// alias (build/aliases/media3.txt); the loader only hands it on.
package app.media.context;

public interface SourceContext {
}
