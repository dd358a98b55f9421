package unnamed;

/**
 * The scope a lazy list item's content is composed in (Compose's LazyItemScope) as the app's lazy
 * list hands it to each item (ToolbarPanelRenderer, SwitchableContentLambda, the item renderer's
 * slotCache); the item wrapper reads it as {@link us0}. The items read nothing from it.
 */
public final class LazyListMeasuredCache implements us0 {
}
