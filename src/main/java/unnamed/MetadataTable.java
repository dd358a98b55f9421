package unnamed;

import java.nio.ByteBuffer;

/**
 * An emoji's metadata entry as the emoji span reads it: the flatbuffers table with its position
 * under the name tablePos (fields 12 the glyph width, 14 its height).
 */
public class MetadataTable extends GlyphMetadata {
    public final int tablePos;

    public MetadataTable(ByteBuffer buffer, int position) {
        super(buffer, position);
        this.tablePos = position;
    }
}
