/*
 * Finds a scroll container to offer for Android scroll capture and hands it to the platform as a
 * ScrollCaptureTarget. startCapture collects scroll targets from the source's root node into a
 * vector, sorts them and takes the last one. It then builds a ScrollCaptureHandler that is given
 * this requester and the handler, and passes the target with its on-screen rect and scroll bounds
 * to the consumer. With no targets the consumer is not called. captureActive is a Compose state
 * that starts false and reaches the handler through the requester reference.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Consumer;

public final class ScrollCaptureRequester {
    public final MutableState captureActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final void startCapture(KeyEventHandler2 handler, CaptureSource source, Expression expression, Consumer consumer) {
        MutableNodeVector nodesCollected = new MutableNodeVector(new ScrollTarget[16]);
        SwitcherComposables.collectScrollTargets(
                source.getRootNode(),
                0,
                new BoundReference(1, nodesCollected, MutableNodeVector.class, "add", "add(Ljava/lang/Object;)Z", 8, 1));
        Comparator comparator = RuntimeHelpers.compareByAll(new ScrollTargetSelector(13), new ScrollTargetSelector(14));
        // Sorts with a comparator built from two ScrollTargetSelector variants; the element that
        // sorts last is the one chosen below.
        Arrays.sort(nodesCollected.elements, 0, nodesCollected.size, comparator);
        int size2 = nodesCollected.size;
        ScrollTarget bestTarget = (ScrollTarget) (size2 == 0 ? null : nodesCollected.elements[size2 - 1]);
        if (bestTarget == null) return;
        IntBounds bounds = bestTarget.bounds;
        Storage rootIff = MathUtils.toStorage(expression);
        var procFrame = new ScrollCaptureHandler(bestTarget.node, bounds, rootIff, this, handler);
        ModifierNode modifier = bestTarget.modifier;
        FloatRect sz = CommonUtils.requireCoordinator(modifier).findBounds(modifier, true);
        long topLeft = bounds.getTopLeftPacked();
        Rect pos = ComposeUtils.toRect(DrawingUtils.toIntRect(sz));
        // The packed top-left holds x in the high 32 bits and y in the low 32, so (10L << 32) |
        // 200 becomes Point(10, 200).
        Point srcCoordinates = new Point(
                (int) (topLeft >> 32),
                (int) (topLeft & 0xFFFFFFFFL)
        );
        var scrollCaptureTarget = new ScrollCaptureTarget(
                handler,
                pos,
                srcCoordinates,
                procFrame);
        // The scroll bounds come from the target's own bounds, while the rect given to the
        // constructor comes from the modifier's coordinator bounds.
        scrollCaptureTarget.setScrollBounds(ComposeUtils.toRect(bounds));
        consumer.accept(scrollCaptureTarget);
    }
}
