package unnamed;

/** {@link Insets} under the name the window insets base class gives them; NONE is no inset at all. */
public class InsetValues extends Insets {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);

    protected InsetValues(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
