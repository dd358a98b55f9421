package unnamed;

/**
 * Kind 0 returns whether editing is allowed. Kind 1 selects all. Any other kind calls the optional
 * callback. Nothing builds it (its builder stands in TaskDispatcher2Uncalled): its selection manager,
 * constructor and bodies stand in TextSelectionActionUncalled.
 */
public final class TextSelectionAction implements Action {

    @Override
    public final Object invoke() {
        throw new IllegalStateException("TextSelectionAction is built by nothing");
    }
}
