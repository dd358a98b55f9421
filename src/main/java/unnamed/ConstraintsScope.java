package unnamed;

/**
 * The scope that BoxWithConstraints hands its content, under the names the panel lambdas call: the
 * largest width and height in dp that the box may take (df's d and c).
 */
public interface ConstraintsScope extends df {
    default float getMaxWidth() {
        return d();
    }

    default float getMaxHeight() {
        return c();
    }

    default float maxWidth() {
        return getMaxWidth();
    }

    default float maxHeight() {
        return getMaxHeight();
    }

    /** The width left for the content: all of the largest width. */
    default float getAvailableWidth() {
        return getMaxWidth();
    }

    /** The side of the largest square that fits: the smaller of the largest width and height. */
    default float maxSize() {
        return Math.min(getMaxWidth(), getMaxHeight());
    }
}
