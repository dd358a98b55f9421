/*
 * Holds a start index and a size within a shared source, and reports through Logger2.check when
 * the start is negative or the size is not positive.
 */
package unnamed;

public final class SourceRange {
    public final SharedState source;
    public final int startIndex;
    public final int size;

    public SourceRange(int startIndex, int size, SharedState source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            Logger2.check("startIndex should be >= 0");
        }
        if (size <= 0) {
            Logger2.check("size should be > 0");
        }
    }
}
