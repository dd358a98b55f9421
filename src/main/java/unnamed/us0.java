package unnamed;

/**
 * The scope a lazy list item's content is composed in (Compose's LazyItemScope), under the short name
 * the item wrapper (TypefaceResolver kind 1) casts it to: the list's item scope
 * (LazyListItemRenderer.slotCache, a LazyListMeasuredCache) is one.
 */
public interface us0 {
}
