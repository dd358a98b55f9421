package unnamed;

/**
 * The parent data of a Box child: matchParentSize children are measured at the box size once the
 * other children have set it.
 */
public final class BoxChildInfo {
    public boolean matchParentSize;
}
