package unnamed;

/**
 * The content colours (packed Color) of an item with leading, content and trailing parts, as
 * DualPaneContent provides them: one colour per part while not selected and one while selected.
 */
public final class PaneSpec {
    public final long leadingColor;
    public final long contentColor;
    public final long trailingColor;
    public final long selectedLeadingColor;
    public final long selectedContentColor;
    public final long selectedTrailingColor;

    public PaneSpec(long leadingColor, long contentColor, long trailingColor, long selectedLeadingColor,
            long selectedContentColor, long selectedTrailingColor) {
        this.leadingColor = leadingColor;
        this.contentColor = contentColor;
        this.trailingColor = trailingColor;
        this.selectedLeadingColor = selectedLeadingColor;
        this.selectedContentColor = selectedContentColor;
        this.selectedTrailingColor = selectedTrailingColor;
    }
}
