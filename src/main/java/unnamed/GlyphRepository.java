package unnamed;

/**
 * The emoji font's glyph store as the emoji span draws from it (the emoji metadata repository):
 * the typeface the glyphs are drawn with and the chars of every glyph, two per glyph, in metadata
 * order.
 */
public class GlyphRepository {
    public final Object typeface;
    public final Object glyphChars;

    public GlyphRepository(Object typeface, Object glyphChars) {
        this.typeface = typeface;
        this.glyphChars = glyphChars;
    }
}
