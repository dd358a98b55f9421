package unnamed;

/**
 * The items a list section shows (ComposeHelpers2.ListSection; its restart, ComposeSwitchLambda
 * kind 6, hands the same value on as LazyItems).
 */
public interface ListSource {
}
