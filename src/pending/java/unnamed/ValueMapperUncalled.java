package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The ValueMapper kinds that nothing builds, moved here unchanged (first-commit text): 14 (the snapshot
 * apply observers called under ContextRegistry.LOCK), 18 (a ListEntry check) and 28 (a lazy list state
 * restore). Built are 0 and 1 (DrawingSwitchCoroutine), 2 (BridgeCoroutine), 8 and 21
 * (LayoutMeasurePolicy3), 15 (CanvasSessionTask), 16 (DragController), 19 (CallbackDispatcher), 23 (LaunchSplashLambda)
 * and 26 (ContentSlotBinder); ValueMapper throws for the kinds here.
 */
final class ValueMapperUncalled {
  public final byte kind;

  ValueMapperUncalled(byte kind) {
    this.kind = kind;
  }

  public final Object transform(Object input) {
      switch (kind) {
        case 14: {
          // Listeners are called in list order while LOCK is held. The size is read once before
          // the loop starts.
          synchronized (ContextRegistry.LOCK) {
            List observers = ContextRegistry.LISTENERS;
            int size = observers.size();
            for (int i = 0; i < size; i++) {
              ((Transformer) observers.get(i)).transform(input);
            }
          }
          return Unit.INSTANCE;
        }
        case 18: {
          ((ListEntry) input).getClass();
          return Boolean.TRUE;
        }
        case 28: {
          // Restores scroll state from a saved list holding index then offset, e.g. [3, 12] gives
          // index 3 and offset 12. At least two Number entries are required.
          java.util.List<Object> it1 = (java.util.List<Object>) input;
          int index2 = ((Number) it1.get(0)).intValue();
          int offset2 = ((Number) it1.get(1)).intValue();
          androidx.compose.foundation.lazy.LazyListState snapshotState = new androidx.compose.foundation.lazy.LazyListState(index2, offset2);
          return snapshotState;
        }
        default:
          return null;
      }
  }
}
