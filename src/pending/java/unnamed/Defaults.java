package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created when the class is first initialized.
     */
    public static final tm0 DEFAULT;

    static {
        DEFAULT = new tm0(0, (byte) 2);
    }
}
