package unnamed;

/**
 * What a saved annotation range of annotated text holds, in the order the range saver writes its
 * ordinal: a paragraph style, a span style, a verbatim, a URL, a URL link, a clickable link or a
 * plain string.
 */
public enum ValueKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
