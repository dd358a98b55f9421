/*
 * Takes one of four placement or path actions, chosen by the mode byte. Modes 0 and 2 place a
 * PlaceableSize at (startOrX, endOrY). Mode 1 places it at half the distance between the given
 * point and the item's centre. Any other mode treats the two ints as a text range and appends that
 * range's selection outline to a target path. For modes 0 to 2 the target must be a PlaceableSize
 * and the argument a PlacementScope. For other modes the target must be a PathHolder and the
 * argument a ParagraphEntry.
 */
package unnamed;

import android.graphics.Path;
import kotlin.Unit;

public final class PlacementTransformer implements Transformer {
    public final byte mode;
    public final Object target;
    public final int startOrX;
    public final int endOrY;

    public PlacementTransformer(Object target, int startOrX, int endOrY, byte mode) {
        this.mode = mode;
        this.target = target;
        this.startOrX = startOrX;
        this.endOrY = endOrY;
    }

    @Override
    public final Object invoke(Object obj) {
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        int endOrY = this.endOrY;
        int startOrX = this.startOrX;
        byte mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    PathHolder targetPath = (PathHolder) target;
                    ParagraphEntry paragraphEntry = (ParagraphEntry) obj;
                    TextParagraph taskPool = paragraphEntry.paragraph;
                    // Turns the range ends into indices local to this paragraph before they are
                    // checked.
                    int begin = paragraphEntry.toLocalIndex(startOrX);
                    int end = paragraphEntry.toLocalIndex(endOrY);
                    CharSequence text = taskPool.text;
                    // A valid range needs 0 ≤ begin ≤ end ≤ text length. For a 10-character text,
                    // begin 3 with end 12 fails.
                    if (begin < 0 || begin > end || end > text.length()) {
                        ErrorUtils.illegalArgument("start(" + begin + ") or end(" + end + ") is out of range [0.." + text.length()
                                + "], or start > end!");
                    }
                    Path androidPath = new Path();
                    TextLayoutHolder multiParagraph = taskPool.layout;
                    multiParagraph.layout.getSelectionPath(begin, end, androidPath);
                    int lineOffset = multiParagraph.topPadding;
                    // The top padding shift is skipped when the padding is zero or the path is
                    // empty.
                    if (lineOffset != 0 && !androidPath.isEmpty()) {
                        androidPath.offset(0.0f, (float) lineOffset);
                    }
                    PathHolder pathWrapper = new PathHolder(androidPath);
                    // Packs 0.0f into the high 32 bits and the paragraph's top into the low 32
                    // bits, so the path moves by that top before it is added to the target.
                    pathWrapper.transform(((long) Float.floatToRawIntBits(paragraphEntry.top)) & 0xffffffffL);
                    PathHolder.addPath(targetPath, pathWrapper);
                } else {
                    PlaceableSize placeableSize = (PlaceableSize) target;
                    PlacementScope.placeAtOffset((PlacementScope) obj, placeableSize, startOrX, endOrY);
                }
            } else {
                PlaceableSize placeableSize = (PlaceableSize) target;
                // With startOrX 100 and centerX 40, x is (100 − 40) / 2 = 30, rounded to the
                // nearest int.
                PlacementScope.placeAtOffset((PlacementScope) obj, placeableSize, MathUtils.roundToInt(((float) (startOrX - placeableSize.centerX)) / 2.0f), MathUtils.roundToInt(((float) (endOrY - placeableSize.centerY)) / 2.0f));
            }
        } else {
            PlaceableSize placeableSize = (PlaceableSize) target;
            PlacementScope.placeAtOffset((PlacementScope) obj, placeableSize, startOrX, endOrY);
        }
        return unit;
    }
}
