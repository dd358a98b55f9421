/*
 * Holds a TextIntrinsics together with a start and end index, and compares, hashes and prints over
 * all three.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final TextIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(TextIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo info = (ParagraphIntrinsicInfo) other;
        // intrinsics is compared by identity, so two infos wrapping distinct but equal intrinsics
        // objects are unequal.
        return this.intrinsics == info.intrinsics
                && startIndex == info.startIndex
                && endIndex == info.endIndex;
    }

    @Override
    public final int hashCode() {
        // intrinsics must be non-null here; its hash times 31 is folded with startIndex through
        // HashUtils2.combine, then endIndex's hash is added.
        int result = this.intrinsics.hashCode() * 31;
        result = HashUtils2.combine(startIndex, result, 31);
        return Integer.hashCode(endIndex) + result;
    }

    @Override
    public final String toString() {
        // The fields are concatenated first; the builder only wraps the finished text.
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics="
                + intrinsics + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ")");

        return sb.toString();
    }
}
