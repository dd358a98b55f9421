package unnamed;

/**
 * The state a list section scrolls with (ComposeHelpers2.ListSection; its restart,
 * ComposeSwitchLambda kind 6, hands the same value on as ListState).
 */
public interface ListItemStyle {
}
