package unnamed;

/** The font weights under the name the workspace panel's titles take theirs (WorkspacePanel): bold. */
public final class TextWeight {
    public static final FontWeight BOLD = FontWeight.BOLD;

    private TextWeight() {
    }
}
