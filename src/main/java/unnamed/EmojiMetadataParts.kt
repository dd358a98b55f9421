package unnamed

import java.nio.ByteBuffer

/**
 * A table of the emoji metadata, a FlatBuffers buffer: the table starts at position, and offset
 * finds a field through the table's vtable (0 when the table has no such field).
 */
open class FlatTable(@JvmField var buffer: ByteBuffer, @JvmField var position: Int) {
    fun offset(vtableOffset: Int): Int {
        val vtable = position - buffer.getInt(position)
        return if (vtableOffset < buffer.getShort(vtable)) buffer.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The table that element index of the vector of tables in field vtableOffset points to. */
    fun table(vtableOffset: Int, index: Int): FlatTable {
        val field = offset(vtableOffset) + position
        val element = field + buffer.getInt(field) + 4 + index * 4
        return FlatTable(buffer, element + buffer.getInt(element))
    }

    /** Element index of the vector of ints in field vtableOffset, 0 when the field is missing. */
    fun intAt(vtableOffset: Int, index: Int): Int {
        val fieldOffset = offset(vtableOffset)
        if (fieldOffset == 0) {
            return 0
        }
        val field = fieldOffset + position
        return buffer.getInt(field + buffer.getInt(field) + 4 + index * 4)
    }
}

/**
 * Entry index of the metadata list (field 6 of the holder's metadata table): an emoji's item, the
 * GlyphRun that the emoji tree stores and the text filters span.
 */
class EmojiEntry(@JvmField val holder: CanvasStateHolder, @JvmField val index: Int) : GlyphRun(metadataOf(holder, index)) {
    /** The entry's metadata item: its id (field 4) and code points (field 16). */
    fun item(): FlatTable = (holder.primary as FlatTable).table(6, index)

    fun codepointAt(position: Int): Int = item().intAt(16, position)
}

private fun metadataOf(holder: CanvasStateHolder, index: Int): GlyphMetadata {
    val item = (holder.primary as FlatTable).table(6, index)
    return GlyphMetadata(item.buffer, item.position)
}

/** A node of the emoji trie: the multi-kind holder's kind 4 (ViewStateHolder), under the name CanvasStateHolder builds it by. */
typealias NodeTable = ViewStateHolder
