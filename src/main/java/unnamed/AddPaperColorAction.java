package unnamed;

/**
 * The new drawing's "add paper colour" tile action (PaperColorsContent): PaperColorAction with a
 * nonzero mode, which syncs the paper colour of the drawing and logs add_paper_color.
 */
public final class AddPaperColorAction implements Action {
    public final PaperColorAction action;

    public AddPaperColorAction(ScopeData channel, String colorName, String[] extras, byte mode) {
        this.action = new PaperColorAction(channel, colorName, extras, mode);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
