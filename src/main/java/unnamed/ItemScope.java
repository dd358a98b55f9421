package unnamed;

/**
 * The scope a lazy list item's content runs in (the app's copy of Compose's LazyItemScope; the
 * list's ItemScopeImpl is one). The item contents take it only as a recomposition key.
 */
public interface ItemScope {
}
