package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/**
 * A two-dimensional pointer velocity tracker: one tracker per axis, whose velocities FlingSpec
 * (kind 6) reads, each capped at the maximum velocity of its axis.
 */
public final class PointerVelocityTracker {
    public final VelocityTracker1D xTracker = new VelocityTracker1D(false);
    public final VelocityTracker1D yTracker = new VelocityTracker1D(false);
}
