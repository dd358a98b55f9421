/*
 * Holds an immutable CSS length and converts it to pixels. Absolute units are scaled at 96 pixels
 * per inch. Font-relative units read the fill paint's text size from the render context state, and
 * percentages resolve against a box taken from that state or against a base the caller gives. Each
 * resolve method sends any unit other than 9 through resolveFontRelative, so the methods differ
 * only in how they treat unit 9.
 */
package unnamed;

/*
 * A CSS length: a value and a unit identifier.
 * Unit identifiers, as printed by toString():
 *    1    px
 *    2    em
 *    3    ex
 *    4    in
 *    5    cm
 *    6    mm
 *    7    pt
 *    8    pc
 *    9    percent, resolved against the view box
 */
public class CssLength implements Cloneable {

    /**
     * Unit used by the single-argument constructor.
     */
    public static final int UNIT_PX = 1;

    // The length unit ID.
    public final int unit;
    // The length value.
    public final float value;

    public CssLength (float value) {
        this.unit = UNIT_PX;
        this.value = value;
    }
    public CssLength (float value, int unit) {
        this.unit = unit;
        this.value = value;
    }

    /**
     * Switches on ValueUtil.ordinalOf(unit), not on the unit ID. Cases 3 to 7 apply 96, 96/2.54,
     * 96/25.4, 96/72 and 96/6 (pixels per inch, cm, mm, pt and pc), so 2 under case 6 gives about
     * 2.667. Cases 1, 2 and 8, which resolveFontRelative handles with a context, fall to the
     * default here and return value unchanged.
     */
    public float toPixels () {
        switch (ValueUtil.ordinalOf(unit)) {
            case 0: return value;
            case 3: return value * 96;
            case 4: return value * 96/2.54f;
            case 5: return value * 96/25.4f;
            case 6: return value * 96/72f;
            case 7: return value * 96/6f;
        }
        return value;
    }

    public float resolveWidth (RenderContext ua) {
        if (unit != 9) {
            return resolveFontRelative(ua);
        }
        MutableRect box = viewBox(ua);
        // Percent scales by the box's bottom coordinate, so 50 against a bottom of 400 gives 200.
        // With no box, the raw value is returned.
        return box != null ? value*box.bottom/100 : value;
    }

    public float resolveDiagonal (RenderContext ua) {
        if (unit != 9) {
            return resolveFontRelative(ua);
        }
        MutableRect box = viewBox(ua);
        if (box == null) {
            return value;
        }
        float width = box.right;
        float height = box.bottom;
        // Equal sides skip the square root, since sqrt(2w²)/sqrt(2) is w anyway. For a 300 by 400
        // box, sqrt(250000)/1.4142 is about 353.55, so 10 percent resolves to about 35.36.
        float diagonal = width != height
                ? (float) (Math.sqrt(height * height + width * width) / 1.414213562373095)
                : width;
        return value*diagonal/100;
    }

    public float resolveAgainstBase (RenderContext ua, float base) {
        // Percent uses the given base, so 25 with base 80 gives 20. Other units ignore the base.
        return unit == 9 ? value*base/100 : resolveFontRelative(ua);
    }

    public boolean isNegative () {
        return value < 0;
    }

    public boolean isZero () {
        // A value of -0.0f also compares equal to 0, so it counts as zero.
        return value == 0;
    }

    public float resolveFontRelative (RenderContext ua) {
        switch (ValueUtil.ordinalOf(unit)) {
            case 1: return value * resolveEm(ua);
            case 2: return value * resolveEx(ua);
            case 3: return value * 96;
            case 4: return value * 96/2.54f;
            case 5: return value * 96/25.4f;
            case 6: return value * 96/72f;
            case 7: return value * 96/6f;
            // Case 8 scales by the box's right coordinate over 100, unlike the bottom coordinate
            // that resolveWidth uses for unit 9.
            case 8: {
                MutableRect box = viewBox(ua);
                return box != null ? value * box.right / 100 : value;
            }
        }
        return value;
    }

    /*
     * Helpers
     */

    // The view box if set, else the view port.
    private MutableRect viewBox (RenderContext ua) {
        // ua.state must be a PaintSet or the cast throws. The stroke slot wins over the fill slot,
        // and null is returned when both are empty.
        PaintSet state = (PaintSet) ua.state;
        MutableRect box = state.strokePaintServer;
        if (box == null) {
            box = state.fillPaintServer;
        }
        return box;
    }

    private float resolveEm (RenderContext ua) {
        return ((PaintSet) ua.state).fillPaint.getTextSize();
    }

    private float resolveEx (RenderContext ua) {
        // Ex is taken as half the em size, so a text size of 16 gives 8.
        return resolveEm(ua)/2;
    }

    @Override public String toString () {
        StringBuilder sb = new StringBuilder().append(value);
        // Prints the value, then the suffix from the unit table, so 12 with unit 7 gives 12.0pt.
        // An unknown unit prints the suffix null.
        switch (unit) {
            case 1:
                sb.append("px");
                break;
            case 2:
                sb.append("em");
                break;
            case 3:
                sb.append("ex");
                break;
            case 4:
                sb.append("in");
                break;
            case 5:
                sb.append("cm");
                break;
            case 6:
                sb.append("mm");
                break;
            case 7:
                sb.append("pt");
                break;
            case 8:
                sb.append("pc");
                break;
            case 9:
                sb.append("percent");
                break;
            default:
                sb.append("null");
                break;
        }
        return sb.toString();
    }
}
