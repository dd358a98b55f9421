package unnamed;

/**
 * How content is swapped in an animated content change: the transition the entering content runs
 * (an enter transition: InteractionSource or EnterAnimation) together with the one the leaving
 * content runs (stateHolder, an exit transition).
 */
public final class LayoutContext {
    public final Object targetContentEnter;
    public final ModifierKey stateHolder;

    public LayoutContext(Object targetContentEnter, ModifierKey initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.stateHolder = initialContentExit;
    }
}
