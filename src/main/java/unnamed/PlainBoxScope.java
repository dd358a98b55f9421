package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The scope of a plain Box (BoxScope.instance): it aligns its children and sizes one to the box, and
 * gives its content no constraints, so its largest width and height are unbounded.
 */
public final class PlainBoxScope implements BoxScope {
    @Override
    public Modifier align(Modifier modifier, Alignment2 alignment) {
        return modifier.then(new BoxChildData(alignment, false));
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new BoxChildData(androidx.compose.ui.Alignment.Companion.getCenter(), true));
    }

    @Override
    public Modifier b(Modifier modifier) {
        return matchParentSize(modifier);
    }

    @Override
    public float c() {
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public float d() {
        return Float.POSITIVE_INFINITY;
    }
}
