// Alias of Compose text's AnnotationType (build/aliases/compose-ui.txt), the tag a saved annotation
// range carries. This declaration never runs.
package y3;

public enum i_2 {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
