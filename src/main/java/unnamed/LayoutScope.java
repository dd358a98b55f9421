package unnamed;

/**
 * A Density that also exposes a layout direction and whether it is attached.
 */
public interface LayoutScope extends Density {
    TextDirection getLayoutDirection();

    boolean isAttached();

    /** The density under the name the layout blocks read it by. */
    default float density() {
        return getDensity();
    }

    /**
     * Lays out a measured size with its alignment lines and the block that places the children: only
     * a measuring scope (LayoutScope2) lays out; the notice's layout blocks (NoticeDialogLayout) call it here.
     */
    default ny0 layout(int width, int height, java.util.Map alignmentLines, Transformer placement) {
        throw new UnsupportedOperationException("layout outside a measure scope");
    }
}
