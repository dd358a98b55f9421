/*
 * Window insets callback that adjusts insets and animation bounds for a host view, with kind
 * choosing the host type. A nonzero kind treats the host as an InsetsContainer and shrinks values
 * by the gaps between its edges and its first child. Kind 0 treats it as an OwnerView, handing
 * progress to applyInsets and, on start, shrinking bounds by the gaps between the root layout's
 * edges and the root coordinator's placed box.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class InsetsListener extends InsetsBase {
    public final byte kind;
    public final ViewGroup host;

    public InsetsListener(ViewGroup viewGroup, byte kind) {
        super(1);
        this.kind = kind;
        this.host = viewGroup;
    }

    @Override // unnamed.InsetsBase
    public final WindowInsetsCompat2 onProgress(WindowInsetsCompat2 insets, List list) {
        if (this.kind != 0) {
            InsetsContainer insetsContainer = (InsetsContainer) this.host;
            // With ignoreInsets set, values pass through untouched.
            if (insetsContainer.ignoreInsets) {
                return insets;
            }
            View childAt = insetsContainer.getChildAt(0);
            // Each gap is clamped at 0; in a 1080-wide container whose first child spans 0 to
            // 1000, left is 0 and right is 80.
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, insetsContainer.getWidth() - childAt.getRight());
            int bottom = Math.max(0, insetsContainer.getHeight() - childAt.getBottom());
            // When all four gaps are 0 the original insets object is returned rather than an inset
            // copy.
            return (left == 0 && top == 0 && right == 0 && bottom == 0) ? insets : insets.impl.inset(left, top, right, bottom);
        }
        return ((OwnerView) this.host).applyInsets(insets);
    }

    @Override // unnamed.InsetsBase
    public final Variant onStart(DeadKeyState animation, Variant bounds) {
        if (this.kind != 0) {
            InsetsContainer insetsContainer = (InsetsContainer) this.host;
            if (insetsContainer.ignoreInsets) {
                return bounds;
            }
            View childAt = insetsContainer.getChildAt(0);
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, insetsContainer.getWidth() - childAt.getRight());
            int bottom = Math.max(0, insetsContainer.getHeight() - childAt.getBottom());
            if (left == 0 && top == 0 && right == 0 && bottom == 0) {
                return bounds;
            }
            InsetsPair childInsets = InsetsPair.of(left, top, right, bottom);
            int insetLeft = childInsets.left;
            int insetTop = childInsets.top;
            int insetRight = childInsets.right;
            int insetBottom = childInsets.bottom;
            InsetsPair fromFirst = WindowInsetsCompat2.insetBy((InsetsPair) bounds.first, insetLeft, insetTop, insetRight, insetBottom);
            InsetsPair fromSecond = WindowInsetsCompat2.insetBy((InsetsPair) bounds.second, insetLeft, insetTop, insetRight, insetBottom);
            // Both bounds are inset by the same gaps, and the new Variant takes the inset second
            // bound first, as in the kind-0 branch.
            return new Variant(fromSecond, fromFirst, (byte) 17);
        }
        CoordinatorNode coordinator = ((OwnerView) this.host).root.nodes.outerCoordinator;
        // A detached root coordinator has no position, so bounds are returned unchanged.
        if (!coordinator.node.isAttached) {
            return bounds;
        }
        // The root-relative top-left is rounded into a packed long with x in the high 32 bits and
        // y in the low 32, and each half is clamped at 0.
        long topLeft = OffsetMath.round(coordinator.localToRoot(0L));
        int left = (int) (topLeft >> 32);
        if (left < 0) {
            left = 0;
        }
        int top = (int) (topLeft & 0xffffffffL);
        if (top < 0) {
            top = 0;
        }
        long rootSize = CoordinateUtils.findRoot(coordinator).getSize();
        int rootHeight = (int) (rootSize & 0xffffffffL);
        long size = coordinator.measuredSize;
        // Bottom-right corner: the measured size packed as a pair of float bits
        long bottomRight = OffsetMath.round(coordinator.localToRoot((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
        // Right and bottom gaps are the root size minus the bottom-right corner; a 1080 by 2400
        // root with the box ending at (1080, 2300) gives right 0 and bottom 100.
        int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
        if (right < 0) {
            right = 0;
        }
        int bottom = rootHeight - (int) (bottomRight & 0xffffffffL);
        if (bottom < 0) {
            bottom = 0;
        }
        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
            InsetsPair fromFirst = FrameClock.inset((InsetsPair) bounds.first, left, top, right, bottom);
            InsetsPair fromSecond = FrameClock.inset((InsetsPair) bounds.second, left, top, right, bottom);
            return new Variant(fromSecond, fromFirst, (byte) 17);
        }
        return bounds;
    }
}
