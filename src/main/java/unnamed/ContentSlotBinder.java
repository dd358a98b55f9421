package unnamed;

public final class ContentSlotBinder {

    public final RangeIndex ranges = new RangeIndex();
    /** ranges under the name the command search's result list registers its items by (PositionMeasure 0). */
    public final RangeIndex intervals = ranges;

    /**
     * The transformer runs on this instance during construction, so it can register content before
     * the binder is used.
     */
    public ContentSlotBinder(Transformer transformer) {
        transformer.transform(this);
    }

    /**
     * Compose's LazyColumn(modifier, state, content) in its defaults form (bits 2-8 of defaults leave the
     * padding, direction, arrangement, alignment, fling, scrolling and overscroll at theirs), as the command
     * search shows its results: content registers the items on a binder (PositionMeasure 0), each block of
     * items becomes the list's items, drawn by the block's content with the item's index in its block (in the app's item scope).
     */
    public static void renderList(int changed, int defaults, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, Transformer content, androidx.compose.runtime.Composer composer,
            androidx.compose.foundation.lazy.LazyListState state, androidx.compose.ui.Modifier modifier, Object overscrollEffect,
            boolean reverseLayout) {
        kotlin.jvm.functions.Function1<androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> items = scope -> {
            ContentSlotBinder binder = new ContentSlotBinder(content);
            RangeIndex ranges = binder.ranges;
            // The items' scope as the app's item contents take it (its copy of the lazy item scope).
            LayoutPair3 itemScope = new LayoutPair3();
            // A single item's (bindContent's) scope: the lazy item scope its wrapper (TypefaceResolver 1) hands on as us0.
            LazyListMeasuredCache singleItemScope = new LazyListMeasuredCache();
            kotlin.jvm.functions.Function1<Integer, Object> key = index -> {
                SourceRange range = ranges.findRange(index);
                Object keyOf = range.source.first;
                return keyOf == null ? null : ((kotlin.jvm.functions.Function1) keyOf).invoke(index - range.startIndex);
            };
            kotlin.jvm.functions.Function1<Integer, Object> type = index -> {
                SourceRange range = ranges.findRange(index);
                Object typeOf = range.source.second;
                return typeOf == null ? null : ((kotlin.jvm.functions.Function1) typeOf).invoke(index - range.startIndex);
            };
            kotlin.jvm.functions.Function4<androidx.compose.foundation.lazy.LazyItemScope, Integer, androidx.compose.runtime.Composer, Integer, kotlin.Unit> item =
                    (lazyItemScope, index, itemComposer, itemChanged) -> {
                        SourceRange range = ranges.findRange(index);
                        ((ContentSlot) range.source.third).invoke2(range.source instanceof ListInterval ? itemScope : singleItemScope,
                                index - range.startIndex, itemComposer, itemChanged);
                        return kotlin.Unit.INSTANCE;
                    };
            scope.items(ranges.size, key, type, item);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, null, reverseLayout, null, null, null, false,
                null, items, composer, changed, defaults);
    }

    public static void bindContent(ContentSlotBinder binder, Object bindingKey, ContentSlot contentSlot, int mode) {
        SlotKey slotKey = null;
        // The binding key counts only in mode 2; other modes add the slot without a key.
        if (mode != 2) {
            bindingKey = null;
        }
        RangeIndex ranges = binder.ranges;
        if (bindingKey != null) {
            slotKey = new SlotKey(bindingKey, (byte) 0);
        }
        ValueMapper valueMapper = new ValueMapper((byte) 26);
        TypefaceResolver resolver = new TypefaceResolver(contentSlot, (byte) 1);
        ContentSlot wrapped = new ContentSlot(-857469575, true, resolver);
        ranges.append(1, new SharedState(wrapped, valueMapper, slotKey, (byte) 8));
    }
}
