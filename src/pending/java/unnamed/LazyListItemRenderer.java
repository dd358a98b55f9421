/*
 * Supplies a lazy list with its item count, per-index keys and composed item content, all derived
 * from the intervals of itemSource. getItem checks a cached key array first and otherwise asks the
 * interval that covers the index. renderItem wraps each item in a pinnable container bound to the
 * pinned items of scope, and registers a restart with the same index and item. Two renderers are
 * equal when their item sources are equal.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.layout.Lazy_desktopKt;

public final class LazyListItemRenderer {
    public final ContentSlotBinder itemSource;
    public final LazyListMeasuredCache slotCache;
    public final LazyListStateHolder scope;
    public final LazyListIntervals itemCache;

    public LazyListItemRenderer(
            LazyListStateHolder lazyListStateHolder,
            ContentSlotBinder contentSlotBinder,
            LazyListMeasuredCache lazyListMeasuredCache,
            LazyListIntervals lazyListIntervals) {
        this.scope = lazyListStateHolder;
        this.itemSource = contentSlotBinder;
        this.slotCache = lazyListMeasuredCache;
        this.itemCache = lazyListIntervals;
    }

    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        composer.startRestartGroup(-462424778);
        // Each argument adds flags in its own slot: 4, 32 or 256 when the composer sees it as
        // changed, else 2, 16 or 128. For example, if only obj changed the result is i2 | 2 | 32 |
        // 128.
        int i4 = i2
                | 2 << (composer.changed(i) ? 1 : 0)
                | 16 << (composer.changed(obj) ? 1 : 0)
                | 128 << (composer.changedInstance(this) ? 1 : 0);
        // The body is skipped only when bit 0 is clear and all three arguments carry their
        // unchanged flags, that is when the masked value equals 146.
        if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            // Moves obj's flags into the first slot and the index's flags into the second,
            // matching pinnableItem's parameter order; for example, obj bit 32 becomes 4 and index
            // bit 4 becomes 32.
            int i5 = ((i4 >> 3) & 6) | 0xc00 | (i4 << 3 & 112);
            BuildersKt.pinnableItem(
                    obj,
                    i,
                    this.scope.pinnedItems,
                    ComposableLambdaKt.rememberComposableLambda(-824725566, true, new KeymapActionFunction((byte) 0, i, this), composer, 54),
                    composer,
                    i5);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope y = composer.endRestartGroup();
        if (y != null) {
            y.updateScope(new RestartItemLambda(this, i, obj, (byte) 1));
        }
    }

    public final Object getItem(int i) {
        LazyListIntervals lazyListIntervals = this.itemCache;
        Object[] objArr = (Object[]) lazyListIntervals.extra;
        // Cached keys cover indices from count onward; for example, count 10 with 5 entries covers
        // indices 10 to 14. Outside that range, or on a null entry, the interval is consulted
        // instead.
        int i2 = i - lazyListIntervals.count;
        Object obj;
        if (i2 >= 0 && i2 < objArr.length) {
            obj = objArr[i2];
        } else {
            obj = null;
        }
        if (obj == null) {
            ContentSlotBinder contentSlotBinder = this.itemSource;
            contentSlotBinder.getClass();
            SourceRange range = contentSlotBinder.intervals.findRange(i);
            // The index local to the interval goes to its key function. A missing function or a
            // null result falls back to the default lazy-layout key of the index.
            int i3 = i - range.startIndex;
            Transformer key = (Transformer) range.source.first;
            if (key != null) {
                obj = key.transform(i3);
                if (obj != null) {
                    return obj;
                }
            }
            obj = Lazy_desktopKt.getDefaultLazyLayoutKey(i);
        }
        return obj;
    }

    public final Object getItemKey(int i) {
        ContentSlotBinder contentSlotBinder = this.itemSource;
        contentSlotBinder.getClass();
        SourceRange b =
                contentSlotBinder.intervals.findRange(i);
        // Unlike getItem, there is no null check or default here, so the interval's second
        // function must be present.
        return ((Transformer) b.source.second)
                .transform(i - b.startIndex);
    }

    public final int getItemCount() {
        ContentSlotBinder contentSlotBinder = this.itemSource;
        contentSlotBinder.getClass();
        return contentSlotBinder.intervals.size;
    }

    public final boolean equals(Object obj) {
        return this == obj
                || ((obj instanceof LazyListItemRenderer)
                        && Objects2.equal(
                                this.itemSource,
                                ((LazyListItemRenderer) obj)
                                        .itemSource));
    }

    public final int hashCode() {
        return this.itemSource.hashCode();
    }
}
