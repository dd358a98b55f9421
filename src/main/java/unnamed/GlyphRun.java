package unnamed;

/**
 * An emoji the emoji tree stores and the text filters span: its metadata entry, and flags (bits 1 and
 * 2 cache whether the system font has the glyph, absent or present; bit 4 marks it as drawn by the
 * system, with no span).
 */
public class GlyphRun extends SpanData {
    public final GlyphMetadata metadata;
    public int flags;

    public GlyphRun(GlyphMetadata metadata) {
        this.metadata = metadata;
    }

    public final GlyphMetadata metadata() {
        return metadata;
    }

    /** The code point at index i of the emoji's sequence, the key of its level in the emoji tree. */
    public final int keyAt(int i) {
        return metadata.codepointAt(i);
    }
}
