package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created when the class is first initialized.
     */
    public static final tm0 DEFAULT;

    /** The theme colours local (PanelComposables.localMetrics), as ThemeLocals has it. */
    public static final NullableStateCreator localMetrics = PanelComposables.localMetrics;

    static {
        DEFAULT = new tm0(0, (byte) 2);
    }
}
