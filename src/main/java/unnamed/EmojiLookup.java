package unnamed;

/**
 * The emoji-aware boundary lookup the text editing steps back with (TransformDispatcher kind 11):
 * the start of the emoji or grapheme that ends at offset, negative when it has none. What
 * EditorUtils.getEmojiCompat hands out, when emoji support is loaded.
 */
public interface EmojiLookup {
    int previousBoundary(CharSequence text, int offset);
}
