package unnamed;

/**
 * The pen-tilt dialog spec (see Dimensions) as the settings copy reads it: a is the spacing between the
 * control groups, b the spacing between the items of a group.
 */
public class GutterSizes extends Dimensions {
    public final float a;
    public final float b;

    public GutterSizes(float width, float sectionSpacing, float itemSpacing) {
        super(width, sectionSpacing, itemSpacing);
        this.a = sectionSpacing;
        this.b = itemSpacing;
    }
}
