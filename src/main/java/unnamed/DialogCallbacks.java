package unnamed;

/** The pen-tilt dialog spec (see Dimensions) under the name that DialogContent2 hands on. */
public class DialogCallbacks extends ContentSpec {
    public DialogCallbacks(float width, float sectionSpacing, float itemSpacing) {
        super(width, sectionSpacing, itemSpacing);
    }
}
