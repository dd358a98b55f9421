package unnamed;

/** Shared default values of the text styles. */
public final class SharedDefaults {
    /**
     * The default platform text style: a platform paragraph style with no font padding (the
     * platform's default), as DefaultSettings builds the default TextStyle with it.
     */
    public static final PlatformHolder DEFAULT_BORDER = new PlatformHolder(new MotionParagraphStyle(), (byte) 2);

    private SharedDefaults() {
    }
}
