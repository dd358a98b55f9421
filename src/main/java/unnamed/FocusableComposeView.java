/*
 * Tells the handler whether selection is enabled, which needs both an enabled owner and focusable
 * content in the view, and passes it the focused view's bounds.
 */
package unnamed;

import android.view.View;

public final class FocusableComposeView extends ModifierNode implements GestureListener {
    @Override
    public final void setListener(SelectionHandler selectionHandler) {
        View requireView = Closeables.requireView(this);
        selectionHandler.setEnabled(this.owner.enabled && Closeables.requireView(this).hasFocusable());
        View findFocus = requireView.findFocus();
        // When nothing inside has focus, onChange is not called.
        if (findFocus != null) {
            selectionHandler.onChange(FocusTraversalUtils.boundsRelativeTo(findFocus, requireView));
        }
    }
}
