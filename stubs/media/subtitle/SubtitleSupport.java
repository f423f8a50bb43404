// media3's DefaultSubtitleParserFactory (served) in the form the media source factory loader
// hands to each factory: a SubtitleParser.Factory that hands on to it.
package media.subtitle;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

public class SubtitleSupport implements SubtitleParser.Factory {
    private final SubtitleParser.Factory parsers = new DefaultSubtitleParserFactory();

    @Override
    public boolean supportsFormat(Format format) {
        return parsers.supportsFormat(format);
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return parsers.getCueReplacementBehavior(format);
    }

    @Override
    public SubtitleParser create(Format format) {
        return parsers.create(format);
    }
}
