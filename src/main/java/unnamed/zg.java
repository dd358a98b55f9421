package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The box-with-constraints scope as some content lambdas take it: b is the box's constraints
 * (packed), df's members give matchParentSize (b), maxHeight (c) and maxWidth (d), and a aligns a
 * child within the box. BoxWithConstraintsScopeImpl is the one kind.
 */
public abstract class zg implements df {
    public final long b;

    protected zg(long constraints) {
        this.b = constraints;
    }

    public abstract Modifier a(Modifier modifier, Alignment alignment);
}
