package unnamed;

/**
 * The emoji processor's matching state over the emoji tree, as SharedState.forEachEmojiRun drives it:
 * the level reached (node), whether a match is under way (state 2) or not (1), how many code points
 * it has taken (length), the level where the last complete run ended (matchedNode) and the last code
 * point handled. A one-code-point run is qualified when its emoji is shown in emoji style by default
 * (field 6 of its metadata) or the variation selector U+FE0F followed it.
 */
public final class EmojiMatcher {
    public final ViewStateHolder root;
    public ViewStateHolder node;
    public ViewStateHolder matchedNode;
    public int state = 1;
    public int length;
    public int lastCodePoint;

    public EmojiMatcher(ViewStateHolder root) {
        this.root = root;
        this.node = root;
    }

    public final void reset() {
        state = 1;
        node = root;
        length = 0;
    }

    public final boolean isQualified() {
        GlyphMetadata metadata = ((GlyphRun) node.glyphRun).metadata();
        int offset = metadata.fieldOffset(6);
        if (offset != 0 && metadata.buffer.get(offset + metadata.position) != 0) {
            return true;
        }
        return lastCodePoint == 65039;
    }
}
