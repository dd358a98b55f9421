package unnamed;

/**
 * What a lazy list measures with (ComposeHelpers2.ListSection hands it on, LazyListMeasureLambda reads
 * it): the item provider source, the list state, the content padding, the vertical arrangement, the
 * horizontal alignment, the coroutine scope and the sticky items placement.
 */
public class LazyListMeasureParams {
    public final Object itemProviderSource;
    public final Object state;
    public final Object contentPadding;
    public final Object verticalArrangement;
    public final Object horizontalAlignment;
    public final Object coroutineScope;
    public final Object stickyItemsPlacement;

    public LazyListMeasureParams(Object itemProviderSource, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object coroutineScope, Object stickyItemsPlacement) {
        this.itemProviderSource = itemProviderSource;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.coroutineScope = coroutineScope;
        this.stickyItemsPlacement = stickyItemsPlacement;
    }
}
