/*
 * Layout strategy contract: callers supply item sizes, scope and boxes, and get back a packed
 * long, box widths and heights, or an ny0 with origins written to outOrigins.
 */
package unnamed;

public interface LayoutSolver {
    void fillRow(int measuredCount, int[] innerWidths, int[] heights, LayoutScope2 scope);

    long packLayout(int contentWidth, int contentHeight, int items, boolean allowSmaller);

    int measureWidth(LayoutBox panel);

    int measureHeight(LayoutBox panel);

    ny0 buildRun(LayoutBox[] boxes, LayoutScope2 scope, int[] heights, int widthA, int widthB,
                       int[] outOrigins, int heightA, int heightB, int firstY);
}
