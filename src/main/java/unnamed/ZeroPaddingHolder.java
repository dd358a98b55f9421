package unnamed;

public abstract class ZeroPaddingHolder {
    /**
     * A single instance built with 0 is shared by every user of this field.
     */
    public static final ObjectSet ZERO_PADDING = new ObjectSet(0);

    /** ZERO_PADDING under the name the pointer list reads. */
    public static final ObjectSet zeroPadding = ZERO_PADDING;
}
