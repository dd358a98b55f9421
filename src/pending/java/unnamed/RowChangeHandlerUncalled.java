package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * RowChangeHandler's mode 0 (the disposable that keeps a value row's bounds, RowBoundsNode), which no file
 * builds (mode 2 is built only by the waiting ValueRowsContent), moved here unchanged (first-commit text): RowBoundsNode is defined
 * by no file. This file stays out of the build; RowChangeHandler throws for mode 0.
 */
final class RowChangeHandlerUncalled {
    public final Object transform(Object target, Object obj, int row, String text, int index) {
        Object value;
            CanvasState canvasState = (CanvasState) target;
            DisposableEffectScope router = (DisposableEffectScope) obj;
            router.getClass();
            value = new RowBoundsNode(canvasState, row, text, index);
        return value;
    }
}
