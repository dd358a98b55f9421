package unnamed;

/**
 * The sizes in dp of the pen-tilt dialog: its width, the spacing between the control groups of its rows
 * and the spacing between the items inside a group. GutterSizes, ContentSpec and DialogCallbacks are the
 * same spec under the names that the other copies of the dialog use.
 */
public class Dimensions {
    public final float width;
    public final float sectionSpacing;
    public final float itemSpacing;

    public Dimensions(float width, float sectionSpacing, float itemSpacing) {
        this.width = width;
        this.sectionSpacing = sectionSpacing;
        this.itemSpacing = itemSpacing;
    }
}
