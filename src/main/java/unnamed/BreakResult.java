package unnamed;

/**
 * WrapSearcher's answer for one item of a wrapping layout: whether the line breaks after it, and
 * whether it is the last item that fits in the container.
 */
public final class BreakResult {
    public final boolean isLastInLine;
    public final boolean isLastInContainer;

    public BreakResult(boolean isLastInLine, boolean isLastInContainer) {
        this.isLastInLine = isLastInLine;
        this.isLastInContainer = isLastInContainer;
    }
}
