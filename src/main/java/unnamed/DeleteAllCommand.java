package unnamed;

/**
 * The edit command that deletes all the text (Compose's DeleteAllCommand), one of the commands the
 * edit log of SwitchFunction kind 25 prints.
 */
public final class DeleteAllCommand implements EditCommand {
    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
