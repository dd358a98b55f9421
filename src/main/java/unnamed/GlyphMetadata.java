package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji's entry in the emoji metadata (a flatbuffers table): the buffer, the table's position in
 * it, and the offsets of its fields (8 the SDK it was added in, 12 its width, 14 its height, 16 its
 * code points).
 */
public class GlyphMetadata {
    public final ByteBuffer buffer;
    public final int position;

    public GlyphMetadata(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The field's offset from the table position, read from the table's vtable; 0 when absent. */
    public final int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** The code point at index i of the emoji's sequence (field 16, a vector of ints). */
    public final int codepointAt(int i) {
        int offset = fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        int vector = position + offset;
        vector += buffer.getInt(vector);
        return buffer.getInt(vector + 4 + i * 4);
    }
}
