package unnamed;

/**
 * What an emoji span draws (the emoji rasterizer): the repository the glyph comes from, its
 * position in the repository's glyph list and its metadata entry. GlyphRun is one.
 */
public abstract class SpanData {
    public GlyphRepository repo;
    public int position;

    public abstract GlyphMetadata metadata();

    /** The metadata entry as a table the span reads its width and height from. */
    public final MetadataTable getMetadata() {
        GlyphMetadata metadata = metadata();
        return new MetadataTable(metadata.buffer, metadata.position);
    }
}
