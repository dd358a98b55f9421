package unnamed;

/** The pen-tilt dialog spec (see Dimensions) under the name that the texture dialog and colour menu use. */
public class ContentSpec extends GutterSizes {
    public ContentSpec(float width, float sectionSpacing, float itemSpacing) {
        super(width, sectionSpacing, itemSpacing);
    }
}
