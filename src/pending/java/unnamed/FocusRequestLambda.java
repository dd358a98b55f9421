/*
 * Handles a focus move into an embedded Android view. For kind 0, unless the view already holds
 * focus, it asks the view to take focus in the event's direction. It passes the bounds of the
 * active focus target, moved into the view's coordinates, and cancels the event when the view
 * declines. Other kinds only call Closeables.embeddedView and drop its result.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;

public final class FocusRequestLambda implements Transformer {
    public final byte kind;
    public final PageLayoutSpec node;

    public FocusRequestLambda(PageLayoutSpec node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object transform(Object p1) {
        Unit result = Unit.INSTANCE;
        byte k = this.kind;
        PageLayoutSpec node = this.node;
        EditHandler event = (EditHandler) p1;
        if (k != 0) {
            Closeables.embeddedView(node);
        } else {
            View currentView = Closeables.embeddedView(node);
            // hasFocus also covers a focused descendant, so focus anywhere inside the view leaves
            // the event untouched.
            boolean hasFocus = currentView.isFocused() || currentView.hasFocus();
            if (!hasFocus) {
                // The focus owner must be a DefaultFocusHandler, or the cast below throws.
                FocusHandler focusOwner = ContextUtils.requireOwner(node).getFocusOwner();
                View rootView = CanvasHelpers.requireView(node);
                int keyCode = event.direction;
                Integer androidDir = FocusTraversalUtils.keyCodeToDirection(keyCode);
                
                int[] locOnScreen = new int[2];
                rootView.getLocationOnScreen(locOnScreen);
                int[] currentLoc = new int[2];
                currentView.getLocationOnScreen(currentLoc);

                FocusNode target = DelayUtils.activeTarget(((DefaultFocusHandler) focusOwner).rootTarget);
                Rect2 roomRectCopy = null;
                if (target != null) {
                    roomRectCopy = DelayUtils.boundsOf(target);
                }

                // rectInRoot stays null when no target is active, and the view is then asked with
                // no rect.
                Rect rectInRoot = null;
                if (roomRectCopy != null) {
                    float lLeft = roomRectCopy.left;
                    float bTop = roomRectCopy.top;
                    float rRight = roomRectCopy.right;
                    float dBottom = roomRectCopy.bottom;
                    int rootLeft = locOnScreen[0];
                    int currentLeft = currentLoc[0];
                    int rootTop = locOnScreen[1];
                    int currentTop = currentLoc[1];
                    // Each edge is treated as relative to the root view. Adding the root's screen
                    // offset and subtracting the embedded view's moves it into the view's
                    // coordinates: left 100, with the root at screen x 0 and the view at x 40,
                    // gives 60. Float edges are truncated toward zero first.
                    int left = (int) lLeft + rootLeft - currentLeft;
                    int top = (int) bTop + rootTop - currentTop;
                    int right = (int) rRight + rootLeft - currentLeft;
                    int bottom = (int) dBottom + rootTop - currentTop;
                    rectInRoot = new Rect(left, top, right, bottom);
                }

                boolean focused = FocusTraversalUtils.requestFocusInDirection(currentView, androidDir, rectInRoot);
                if (!focused) {
                    event.cancelled = true;
                }
            }
        }
        return result;
    }
}
