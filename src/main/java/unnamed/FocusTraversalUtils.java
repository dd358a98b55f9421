/*
 * Helpers for moving Android view focus. One computes a view's focused rectangle in another view's
 * coordinates, and one requests focus in a direction through a chain of fallbacks. Two more
 * translate between a small set of direction codes and View.FOCUS_* constants. The two static
 * buffers are shared by every call, so boundsRelativeTo must not run on two threads at once.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusTraversalUtils {
    /**
     * Reused by getLocationInWindow to avoid allocating per call; it is overwritten twice within
     * boundsRelativeTo.
     */
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRectBuffer = new Rect();

    /**
     * e.g. from at (100, 50), origin at (40, 20) and a focused rect (5, 5, 25, 15) give (65, 35,
     * 85, 45).
     */
    public static final yl1 boundsRelativeTo(View from, View origin) {
        int[] location = FocusTraversalUtils.locationBuffer;
        from.getLocationInWindow(location);
        int fromX = location[0];
        // from's coordinates are copied out before the buffer is reused for origin.
        int fromY = location[1];
        origin.getLocationInWindow(location);
        int dx = fromX - location[0];
        float dy = ((float) (fromY - location[1]));
        Rect rect = FocusTraversalUtils.focusedRectBuffer;
        from.getFocusedRect(rect);

        yl1 bounds = new yl1(((float) dx) + rect.left, dy + rect.top, ((float) dx) + rect.left + rect.width(), dy + rect.top + rect.height());
        return bounds;
    }

    public static final boolean requestFocusInDirection(View view, Integer direction, Rect rect) {
        // No direction means a plain focus request with no rectangle hint.
        if (direction == null) {
            return view.requestFocus();
        }

        boolean requestFocus;
        if (!(view instanceof ViewGroup)) {
            requestFocus = view.requestFocus(direction.intValue(), rect);
        } else {
            ViewGroup group = (ViewGroup) view;
            // A group that is itself focused counts as success without another request.
            if (group.isFocused()) {
                requestFocus = true;
            } else if (group.isFocusable() && !group.hasFocus()) {
                requestFocus = group.requestFocus(direction.intValue(), rect);
            } else if (view instanceof n3) {
                requestFocus = ((n3) view).requestFocus(direction.intValue(), rect);
            } else if (rect != null) {
                // With a hint rect, FocusFinder searches from that rect in the direction; if no
                // view qualifies, the group itself is asked.
                View next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction.intValue());
                requestFocus = next != null ? next.requestFocus(direction.intValue(), rect)
                        : group.requestFocus(direction.intValue(), rect);
            } else {
                // Without a rect, the search starts from the focused descendant, or from null when
                // nothing inside has focus.
                View focused = group.hasFocus() ? group.findFocus() : null;
                View next = FocusFinder.getInstance().findNextFocus(group, focused, direction.intValue());
                requestFocus = next != null ? next.requestFocus(direction.intValue())
                        : view.requestFocus(direction.intValue());
            }
        }

        return requestFocus;
    }

    // Maps a focus direction to the matching View.FOCUS_* constant
    public static final Integer keyCodeToDirection(int keyCode) {
        // Codes 5, 6, 3, 4, 1 and 2 map to FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT,
        // FOCUS_FORWARD and FOCUS_BACKWARD. Any other code gives null, which
        // requestFocusInDirection treats as a plain request.
        Integer direction = keyCode == 5 ? Integer.valueOf(33)
                : (keyCode == 6 ? Integer.valueOf(130)
                : (keyCode == 3 ? Integer.valueOf(17)
                : (keyCode == 4 ? Integer.valueOf(66)
                : (keyCode == 1 ? Integer.valueOf(2)
                : (keyCode == 2 ? Integer.valueOf(1) : null)))));
        return direction;
    }

    /**
     * e.g. 66 (FOCUS_RIGHT) gives an ad0 wrapping 4; any constant outside the six gives null.
     */
    public static final ad0 directionToFocusDirection(int direction) {
        ad0 tmp;
        // Inverse of keyCodeToDirection
        switch (direction) {
            case 1: {
                tmp = new ad0(2, (byte) 0);
                break;
            }
            case 2: {
                tmp = new ad0(1, (byte) 0);
                break;
            }
            case 17: {
                tmp = new ad0(3, (byte) 0);
                break;
            }
            case 33: {
                tmp = new ad0(5, (byte) 0);
                break;
            }
            case 66: {
                tmp = new ad0(4, (byte) 0);
                break;
            }
            case 130: {
                tmp = new ad0(6, (byte) 0);
                break;
            }
            default: {
                tmp = null;
                break;
            }
        }
        return tmp;
    }
}
