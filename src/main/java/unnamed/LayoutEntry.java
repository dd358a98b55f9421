package unnamed;

/**
 * An int state of a lazy list item's scope (Compose's MutableIntState): the parent's maximum width or
 * height that LayoutPair3 holds for fillParentMaxWidth/Height.
 */
public interface LayoutEntry extends androidx.compose.runtime.MutableIntState {
}
