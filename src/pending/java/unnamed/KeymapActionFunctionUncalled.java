package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * KeymapActionFunction kind 0, moved here unchanged (first-commit text): a lazy-list item rendered
 * through its interval's content, built only by LazyListItemRenderer.renderItem (the app's lazy-list
 * item provider copy, which nothing builds). KeymapActionFunction throws for it.
 */
final class KeymapActionFunctionUncalled {
    public final byte kind;
    public final Object target;
    public final int index;

    KeymapActionFunctionUncalled(byte kind, int index, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    public final Object apply2(Object arg0, Object arg1) {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    LazyListItemRenderer itemRenderer = (LazyListItemRenderer) this.target;
                    Composer composer = (Composer) arg0;
                    int flags = (Integer) arg1;

                    boolean needsInit = composer.shouldExecute((flags & 3) != 2, flags & 1);

                    if (needsInit) {
                        // The global index picks the interval. For example, index 13 in an
                        // interval starting at 10 is passed to the content as 3.
                        SourceRange range = itemRenderer.itemSource.ranges.findRange(this.index);
                        // Index relative to the start of the interval holding the item
                        int newIndex = this.index - range.startIndex;
                        ((ContentSlot) range.source.first).invoke2(itemRenderer.slotCache, newIndex, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
            return unit;
    }
}
