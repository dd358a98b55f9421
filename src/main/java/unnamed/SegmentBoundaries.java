package unnamed;

/**
 * Finds the boundaries of text segments (words) around an offset, as Variant does over a word
 * iterator; each answers -1 when there is none.
 */
public interface SegmentBoundaries {
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
