// media3's MediaSource.Factory (served) under the name the media source factory loader uses: an
// alias (build/aliases/media3.txt) declaring the setters it calls; setOpenCount is
// experimentalSetCodecsToParseWithinGopSampleDependencies.
package app.media.source;

import androidx.media3.extractor.text.SubtitleParser;

public interface MediaSourceFactory {
    MediaSourceFactory setSubtitleSupport(SubtitleParser.Factory subtitleParserFactory);

    MediaSourceFactory setEnabled(boolean parseSubtitlesDuringExtraction);

    MediaSourceFactory setOpenCount(int codecsToParseWithinGopSampleDependencies);
}
