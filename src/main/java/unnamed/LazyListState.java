package unnamed;

/**
 * The lazy list's state under the name the waiting files give it. Its kind 10 (a transition's
 * current and target states, DialogContainer's drop-down sheet) is the first commit's SharedState
 * kind 10, VisibilityState. The item content of a lazy list (LazyListMeasureLambda 19) reads
 * itemProvider.
 */
public final class LazyListState {
    public Object itemProvider;
}
