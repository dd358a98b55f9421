package unnamed;

/**
 * The edit command that ends the current composition and keeps its text (Compose's
 * FinishComposingTextCommand), one of the commands the edit log of SwitchFunction kind 25 prints.
 */
public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
